/*
 * Binds the valyuta_main_screen layout: a back image, a TabLayout and a ViewPager2 under a
 * ConstraintLayout root. inflate and its shorthand produce the tree and call bind. bind resolves
 * the three views in order and constructs the binding only when all are found. This class sets up
 * no link between the tabs and the pager.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import uz.agrobank.mobile.R;

public final class ValyutaMainScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TabLayout valyutaTabs;

  @NonNull
  public final ViewPager2 valyutaPager;

  /**
   * Accepts views without any lookup; bind is the checked route.
   */
  public ValyutaMainScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton,
      @NonNull TabLayout valyutaTabs,
      @NonNull ViewPager2 valyutaPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.valyutaTabs = valyutaTabs;
    this.valyutaPager = valyutaPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValyutaMainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * directly.
   */
  @NonNull
  public static ValyutaMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.valyuta_main_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is back_button, valyuta_tabs, valyuta_pager. The first null breaks out of the block
   * with id still set to that view. So a layout lacking both the tabs and the pager reports
   * valyuta_tabs.
   */
  @NonNull
  public static ValyutaMainScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.valyuta_tabs;
      TabLayout valyutaTabs = ViewBindings.findChildViewById(rootView, id);
      if (valyutaTabs == null) {
        break missingId;
      }

      id = R.id.valyuta_pager;
      ViewPager2 valyutaPager = ViewBindings.findChildViewById(rootView, id);
      if (valyutaPager == null) {
        break missingId;
      }

      return new ValyutaMainScreenBinding((ConstraintLayout) rootView, backButton, valyutaTabs, valyutaPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
