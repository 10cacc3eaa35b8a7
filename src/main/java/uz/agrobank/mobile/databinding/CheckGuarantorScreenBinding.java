/*
 * Gives typed access to the title, the code field and the check and resend buttons of the
 * check_guarantor_screen layout, under a LinearLayout root. Either inflate overload creates the
 * tree and passes it to bind. bind requires all four views and builds the binding only when every
 * lookup succeeds; otherwise it throws.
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
 * View binding of res/layout/check_guarantor_screen.xml, in the form the build tools generate.
 */
public final class CheckGuarantorScreenBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView checkTitle;
  public final EditText codeInput;
  public final Button checkButton;
  public final Button resendButton;

  /**
   * A public constructor that stores its arguments as given, without the presence checks bind
   * performs.
   */
  public CheckGuarantorScreenBinding(LinearLayout rootView, TextView checkTitle, EditText codeInput, Button checkButton, Button resendButton) {
    this.rootView = rootView;
    this.checkTitle = checkTitle;
    this.codeInput = codeInput;
    this.checkButton = checkButton;
    this.resendButton = resendButton;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  public static CheckGuarantorScreenBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from any container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  public static CheckGuarantorScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.check_guarantor_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CheckGuarantorScreenBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the single error path below, and reaching
    // the return inside it means all four views were found. For example, a tree lacking
    // resend_button exits after three successful lookups.
    missingId: {
      id = R.id.check_title;
      TextView checkTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkTitle == null) {
        break missingId;
      }

      id = R.id.code_input;
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.check_button;
      Button checkButton = ViewBindings.findChildViewById(rootView, id);
      if (checkButton == null) {
        break missingId;
      }

      id = R.id.resend_button;
      Button resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      return new CheckGuarantorScreenBinding((LinearLayout) rootView, checkTitle, codeInput, checkButton, resendButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
