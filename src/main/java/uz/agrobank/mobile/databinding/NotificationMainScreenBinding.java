/*
 * Gives field access to a back ImageView, a read-all TextView, a TabLayout and a ViewPager2 of the
 * notification_main_screen layout under a LinearLayout root. inflate builds the view tree and
 * passes it to bind, the only caller of the private constructor. bind finds the four views in
 * order and builds the binding only when all of them exist. The binding holds the tab row and the
 * pager side by side but does not link them.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import uz.agrobank.mobile.R;

public final class NotificationMainScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView notificationBack;

  @NonNull
  public final TextView notificationReadAll;

  @NonNull
  public final TabLayout notificationTabLayout;

  @NonNull
  public final ViewPager2 notificationViewPager;

  private NotificationMainScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView notificationBack,
      @NonNull TextView notificationReadAll,
      @NonNull TabLayout notificationTabLayout,
      @NonNull ViewPager2 notificationViewPager) {
    this.rootView = rootView;
    this.notificationBack = notificationBack;
    this.notificationReadAll = notificationReadAll;
    this.notificationTabLayout = notificationTabLayout;
    this.notificationViewPager = notificationViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationMainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the call returns the layout root rather than parent, which bind
    // casts to LinearLayout. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_main_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationMainScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that the throw after the block names the view that
      // broke out. For example, a missing pager reports R.id.notification_view_pager after the
      // other three are found.
      id = R.id.notification_back;
      ImageView notificationBack = ViewBindings.findChildViewById(rootView, id);
      if (notificationBack == null) {
        break missingId;
      }

      id = R.id.notification_read_all;
      TextView notificationReadAll = ViewBindings.findChildViewById(rootView, id);
      if (notificationReadAll == null) {
        break missingId;
      }

      id = R.id.notification_tab_layout;
      TabLayout notificationTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationTabLayout == null) {
        break missingId;
      }

      id = R.id.notification_view_pager;
      ViewPager2 notificationViewPager = ViewBindings.findChildViewById(rootView, id);
      if (notificationViewPager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException.
      return new NotificationMainScreenBinding((LinearLayout) rootView, notificationBack, notificationReadAll, notificationTabLayout, notificationViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
