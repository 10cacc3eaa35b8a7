/*
 * Gives typed access to the title, the card text and the close and back buttons of the
 * close_deposit_screen layout, with a LinearLayout root. inflate turns the layout resource into
 * views and hands the root to bind. bind locates each of the four views in a fixed order and stops
 * at the first one not found.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

/**
 * View binding of res/layout/close_deposit_screen.xml, in the form the build tools generate.
 */
public final class CloseDepositScreenBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView closeTitle;
  public final TextView closeCard;
  public final Button closeButton;
  public final Button backButton;

  public CloseDepositScreenBinding(LinearLayout rootView, TextView closeTitle, TextView closeCard, Button closeButton, Button backButton) {
    this.rootView = rootView;
    this.closeTitle = closeTitle;
    this.closeCard = closeCard;
    this.closeButton = closeButton;
    this.backButton = backButton;
  }

  /**
   * Returns the same LinearLayout passed to the constructor, narrowed from View so callers need no
   * cast.
   */
  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  public static CloseDepositScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CloseDepositScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.close_deposit_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CloseDepositScreenBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.close_title;
      TextView closeTitle = ViewBindings.findChildViewById(rootView, id);
      if (closeTitle == null) {
        break missingId;
      }

      id = R.id.close_card;
      TextView closeCard = ViewBindings.findChildViewById(rootView, id);
      if (closeCard == null) {
        break missingId;
      }

      // A Button field also accepts any Button subclass, so such a view still binds. A view of an
      // unrelated type with this id fails with a ClassCastException when it is assigned.
      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.back_button;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      return new CloseDepositScreenBinding((LinearLayout) rootView, closeTitle, closeCard, closeButton, backButton);
    }
    // Only reached after a break; the NullPointerException message ends with the missing view's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
