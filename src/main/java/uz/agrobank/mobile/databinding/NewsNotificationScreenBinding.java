/*
 * Binds the news_notification_screen layout, whose only required child is a RecyclerView found by
 * recycler_view. inflate builds the layout and passes its root to bind, which either returns the
 * binding or throws with the missing id's resource name.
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

public final class NewsNotificationScreenBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  public NewsNotificationScreenBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static NewsNotificationScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NewsNotificationScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView after inflation, so parent may be null unless attachToParent
    // is true.
    View root = inflater.inflate(R.layout.news_notification_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Single-lookup form of the labelled-block pattern: if recycler_view is absent, id already holds
   * it when the block is left, and the message names it.
   */
  public static NewsNotificationScreenBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new NewsNotificationScreenBinding((ConstraintLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
