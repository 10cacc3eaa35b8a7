/*
 * Wraps the p2p_phone_number_info_screen layout: a LinearLayout root, a LinearLayout of info rows
 * and a confirm button. inflate creates the tree and calls bind. bind checks both children before
 * the private constructor stores them, so every instance has come through those checks.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

/**
 * View binding of p2p_phone_number_info_screen.xml.
 */
public final class P2pPhoneNumberInfoScreenBinding implements ViewBinding {
  public final LinearLayout rootLayout;
  public final LinearLayout p2pInfoRows;
  public final AppCompatButton p2pInfoConfirmButton;

  private P2pPhoneNumberInfoScreenBinding(LinearLayout rootLayout, LinearLayout p2pInfoRows, AppCompatButton p2pInfoConfirmButton) {
    this.rootLayout = rootLayout;
    this.p2pInfoRows = p2pInfoRows;
    this.p2pInfoConfirmButton = p2pInfoConfirmButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static P2pPhoneNumberInfoScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static P2pPhoneNumberInfoScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent only shapes layout params. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.p2p_phone_number_info_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static P2pPhoneNumberInfoScreenBinding bind(View root) {
    int id;
    // Each lookup sets id first, so a break leaves the missing view's id for the message. For
    // example, if only p2p_info_confirm_button is absent, the first check passes and that id is
    // reported.
    missingId: {
      id = R.id.p2p_info_rows;
      LinearLayout p2pInfoRows = ViewBindings.findChildViewById(root, id);
      if (p2pInfoRows == null) {
        break missingId;
      }
      id = R.id.p2p_info_confirm_button;
      AppCompatButton p2pInfoConfirmButton = ViewBindings.findChildViewById(root, id);
      if (p2pInfoConfirmButton == null) {
        break missingId;
      }
      // The cast needs the layout's top element to be a LinearLayout.
      return new P2pPhoneNumberInfoScreenBinding((LinearLayout) root, p2pInfoRows, p2pInfoConfirmButton);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
