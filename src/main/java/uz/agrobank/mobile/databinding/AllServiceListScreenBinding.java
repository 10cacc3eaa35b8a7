/*
 * Holds typed references to the back image, title and RecyclerView of the all_service_list_screen
 * layout. The inflate methods build the layout and pass its root to bind, while bind alone wraps a
 * tree that is already built. bind looks the three views up by id in order and returns an instance
 * only if all are found; otherwise it throws, naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

public final class AllServiceListScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView allServiceBack;

  @NonNull
  public final TextView allServiceTitle;

  @NonNull
  public final RecyclerView allServiceRv;

  /**
   * Private, so bind is the only path to an instance and each field is non-null once built.
   */
  private AllServiceListScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView allServiceBack,
      @NonNull TextView allServiceTitle,
      @NonNull RecyclerView allServiceRv) {
    this.rootView = rootView;
    this.allServiceBack = allServiceBack;
    this.allServiceTitle = allServiceTitle;
    this.allServiceRv = allServiceRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllServiceListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllServiceListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the parent's layout params on the root;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.all_service_list_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllServiceListScreenBinding bind(@NonNull View rootView) {
    int id;
    // After any break, id still holds the last id tried, so the shared throw below names the view
    // that was missing.
    missingId: {
      id = R.id.all_service_back;
      ImageView allServiceBack = ViewBindings.findChildViewById(rootView, id);
      if (allServiceBack == null) {
        break missingId;
      }

      id = R.id.all_service_title;
      TextView allServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (allServiceTitle == null) {
        break missingId;
      }

      id = R.id.all_service_rv;
      RecyclerView allServiceRv = ViewBindings.findChildViewById(rootView, id);
      if (allServiceRv == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or this cast throws ClassCastException.
      return new AllServiceListScreenBinding((LinearLayout) rootView, allServiceBack, allServiceTitle, allServiceRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
