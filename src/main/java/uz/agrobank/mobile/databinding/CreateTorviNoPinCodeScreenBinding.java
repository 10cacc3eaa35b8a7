/*
 * Binds the title, the two PIN fields and the save button of the create_torvi_no_pin_code_screen
 * layout, under a LinearLayout root. The constructor is private, so inflate and bind are the only
 * ways to get an instance. bind builds one only after all four views are found, so every field is
 * non-null on any instance.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

/**
 * View binding of create_torvi_no_pin_code_screen.xml.
 */
public final class CreateTorviNoPinCodeScreenBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final TextView torviNoPinTitle;
  public final EditText torviNoPinInput;
  public final EditText torviNoPinConfirm;
  public final AppCompatButton torviNoPinSave;

  /**
   * Private, so callers cannot build a binding with unchecked or null views.
   */
  private CreateTorviNoPinCodeScreenBinding(LinearLayout rootView, TextView torviNoPinTitle, EditText torviNoPinInput, EditText torviNoPinConfirm, AppCompatButton torviNoPinSave) {
    this.rootView = rootView;
    this.torviNoPinTitle = torviNoPinTitle;
    this.torviNoPinInput = torviNoPinInput;
    this.torviNoPinConfirm = torviNoPinConfirm;
    this.torviNoPinSave = torviNoPinSave;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CreateTorviNoPinCodeScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CreateTorviNoPinCodeScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. The root is added to parent in the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.create_torvi_no_pin_code_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CreateTorviNoPinCodeScreenBinding bind(View root) {
    int id;
    // id tracks the lookup in progress. torvi_no_pin_input and torvi_no_pin_confirm are separate
    // ids, so both fields must exist even though they share a type.
    missingId: {
      id = R.id.torvi_no_pin_title;
      TextView torviNoPinTitle = ViewBindings.findChildViewById(root, id);
      if (torviNoPinTitle == null) {
        break missingId;
      }
      id = R.id.torvi_no_pin_input;
      EditText torviNoPinInput = ViewBindings.findChildViewById(root, id);
      if (torviNoPinInput == null) {
        break missingId;
      }
      id = R.id.torvi_no_pin_confirm;
      EditText torviNoPinConfirm = ViewBindings.findChildViewById(root, id);
      if (torviNoPinConfirm == null) {
        break missingId;
      }
      id = R.id.torvi_no_pin_save;
      AppCompatButton torviNoPinSave = ViewBindings.findChildViewById(root, id);
      if (torviNoPinSave == null) {
        break missingId;
      }
      return new CreateTorviNoPinCodeScreenBinding((LinearLayout) root, torviNoPinTitle, torviNoPinInput, torviNoPinConfirm, torviNoPinSave);
    }
    // Names the id of the first absent view, in the order title, input, confirm, save.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
