/*
 * Resolves the user_blocked_screen layout's title, message and button into final fields under a
 * LinearLayout root. inflate and its one-argument shorthand both end in bind, which looks up the
 * three views in order. bind either returns a complete binding or throws, naming the first view it
 * could not find.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

/**
 * View binding of res/layout/user_blocked_screen.xml, in the form the build tools generate.
 */
public final class UserBlockedScreenBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView blockedTitle;
  public final TextView blockedMessage;
  public final AppCompatButton blockedButton;

  /**
   * Stores the views as given without checking; bind is the path that guarantees they are
   * non-null.
   */
  public UserBlockedScreenBinding(LinearLayout rootView, TextView blockedTitle, TextView blockedMessage, AppCompatButton blockedButton) {
    this.rootView = rootView;
    this.blockedTitle = blockedTitle;
    this.blockedMessage = blockedMessage;
    this.blockedButton = blockedButton;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root's layout parameters are left for whoever later adds it to a container.
   */
  public static UserBlockedScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UserBlockedScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_blocked_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run title, message, button. A missing blocked_message, for instance, leaves id at that
   * value, skips the button lookup and reaches the throw below. getResources on rootView turns the
   * id into its full resource name for the message.
   */
  public static UserBlockedScreenBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.blocked_title;
      TextView blockedTitle = ViewBindings.findChildViewById(rootView, id);
      if (blockedTitle == null) {
        break missingId;
      }

      id = R.id.blocked_message;
      TextView blockedMessage = ViewBindings.findChildViewById(rootView, id);
      if (blockedMessage == null) {
        break missingId;
      }

      id = R.id.blocked_button;
      AppCompatButton blockedButton = ViewBindings.findChildViewById(rootView, id);
      if (blockedButton == null) {
        break missingId;
      }

      return new UserBlockedScreenBinding((LinearLayout) rootView, blockedTitle, blockedMessage, blockedButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
