/*
 * Gives typed access to the title and the PIN field of the check_pin_code_screen layout, under a
 * LinearLayout root. inflate creates the tree, and bind finds both views and fails if either is
 * absent.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.EditText;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

/**
 * View binding of res/layout/check_pin_code_screen.xml, in the form the build tools generate.
 */
public final class CheckPinCodeScreenBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView pinTitle;
  public final EditText pinCodeInput;

  public CheckPinCodeScreenBinding(LinearLayout rootView, TextView pinTitle, EditText pinCodeInput) {
    this.rootView = rootView;
    this.pinTitle = pinTitle;
    this.pinCodeInput = pinCodeInput;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  public static CheckPinCodeScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CheckPinCodeScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent may be null when attachToParent is false; here it only supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.check_pin_code_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CheckPinCodeScreenBinding bind(View rootView) {
    int id;
    // Lookups run title first, then input, so if both are missing only pin_title is named in the
    // error.
    missingId: {
      id = R.id.pin_title;
      TextView pinTitle = ViewBindings.findChildViewById(rootView, id);
      if (pinTitle == null) {
        break missingId;
      }

      id = R.id.pin_code_input;
      EditText pinCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeInput == null) {
        break missingId;
      }

      return new CheckPinCodeScreenBinding((LinearLayout) rootView, pinTitle, pinCodeInput);
    }
    // Converts the failing id back to its resource name, so the exception says which view the
    // layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
