/*
 * Binds the notification_list_screen layout and exposes its RecyclerView, the one required child.
 * Both inflate overloads route to bind, which checks recycler_view under the root and throws,
 * naming that id, if it is missing.
 */
package uz.agrobank.mobile.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import uz.agrobank.mobile.R;
import androidx.viewbinding.ViewBindings;

public final class NotificationListScreenBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  public NotificationListScreenBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static NotificationListScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NotificationListScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root is the layout itself. addView then attaches
    // it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_list_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NotificationListScreenBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast fails after the RecyclerView
      // lookup has already succeeded.
      return new NotificationListScreenBinding((ConstraintLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
