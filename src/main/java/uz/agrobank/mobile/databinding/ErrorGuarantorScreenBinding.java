/*
 * Wraps the error_guarantor_screen layout: inflate builds the tree, and bind finds the error
 * TextView, the guarantor phone EditText and the retry Button by id. It returns them with the root
 * LinearLayout in one holder of final fields. A missing id aborts binding with a
 * NullPointerException that names it, so callers never get a holder with null views.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

/**
 * View binding of res/layout/error_guarantor_screen.xml, in the form the build tools generate.
 */
public final class ErrorGuarantorScreenBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView errorText;
  public final EditText guarantorPhone;
  public final Button retryButton;

  public ErrorGuarantorScreenBinding(LinearLayout rootView, TextView errorText, EditText guarantorPhone, Button retryButton) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.guarantorPhone = guarantorPhone;
    this.retryButton = retryButton;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  public static ErrorGuarantorScreenBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static ErrorGuarantorScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.error_guarantor_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ErrorGuarantorScreenBinding bind(View rootView) {
    int id;
    // id is overwritten before each lookup, so a break carries the failing id out to the error
    // path below.
    missingId: {
      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.guarantor_phone;
      EditText guarantorPhone = ViewBindings.findChildViewById(rootView, id);
      if (guarantorPhone == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // Reached only when error_text, guarantor_phone and retry_button were all found; the root
      // must be a LinearLayout for the cast.
      return new ErrorGuarantorScreenBinding((LinearLayout) rootView, errorText, guarantorPhone, retryButton);
    }
    // For example, with error_text present and guarantor_phone absent, this name ends in
    // id/guarantor_phone and retry_button is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
