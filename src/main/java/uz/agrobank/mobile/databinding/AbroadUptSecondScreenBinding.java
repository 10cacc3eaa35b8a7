/*
 * Gives typed access to the views of the abroad_upt_second_screen layout. inflate builds the view
 * tree and hands its root to bind, which finds five required children by id and keeps them, with
 * the root, in final fields. Two extra getters read views on demand instead of from fields.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.EditText;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

/**
 * View binding of abroad_upt_second_screen.xml.
 */
public final class AbroadUptSecondScreenBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the view it is given to LinearLayout,
   * so a layout with another root type fails with ClassCastException.
   */
  public final LinearLayout rootLayout;
  public final LinearLayout uptAccounts;
  public final EditText uptReceiverNameInput;
  public final EditText uptReceiverCountryInput;
  public final EditText uptAmountInput;
  public final AppCompatButton uptSecondNextButton;

  private AbroadUptSecondScreenBinding(LinearLayout rootLayout, LinearLayout uptAccounts, EditText uptReceiverNameInput, EditText uptReceiverCountryInput, EditText uptAmountInput, AppCompatButton uptSecondNextButton) {
    this.rootLayout = rootLayout;
    this.uptAccounts = uptAccounts;
    this.uptReceiverNameInput = uptReceiverNameInput;
    this.uptReceiverCountryInput = uptReceiverCountryInput;
    this.uptAmountInput = uptAmountInput;
    this.uptSecondNextButton = uptSecondNextButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static AbroadUptSecondScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so the call returns the layout's own
   * root rather than the parent. Passing parent still lets the root take layout params from it.
   * When attachToParent is true, parent must be non-null or addView throws.
   */
  public static AbroadUptSecondScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.abroad_upt_second_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AbroadUptSecondScreenBinding bind(View root) {
    int id;
    // Each step stores the id before its lookup, so a break leaves the missing view's id for the
    // message after the block. Views are checked in this order, and only the first absent one is
    // named.
    missingId: {
      id = R.id.upt_accounts;
      LinearLayout uptAccounts = ViewBindings.findChildViewById(root, id);
      if (uptAccounts == null) {
        break missingId;
      }
      id = R.id.upt_receiver_name_input;
      EditText uptReceiverNameInput = ViewBindings.findChildViewById(root, id);
      if (uptReceiverNameInput == null) {
        break missingId;
      }
      id = R.id.upt_receiver_country_input;
      EditText uptReceiverCountryInput = ViewBindings.findChildViewById(root, id);
      if (uptReceiverCountryInput == null) {
        break missingId;
      }
      id = R.id.upt_amount_input;
      EditText uptAmountInput = ViewBindings.findChildViewById(root, id);
      if (uptAmountInput == null) {
        break missingId;
      }
      id = R.id.upt_second_next_button;
      AppCompatButton uptSecondNextButton = ViewBindings.findChildViewById(root, id);
      if (uptSecondNextButton == null) {
        break missingId;
      }
      return new AbroadUptSecondScreenBinding((LinearLayout) root, uptAccounts, uptReceiverNameInput, uptReceiverCountryInput, uptAmountInput, uptSecondNextButton);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  /**
   * Searches the tree on every call instead of using a field, and bind never checks this id, so
   * the result is null when the layout has no view with it.
   */
  public com.google.android.material.textfield.TextInputLayout getQ() { return getRoot().findViewById(R.id.upt_amount_layout); }
  /**
   * Returns the same object as the uptAmountInput field, typed only as View.
   */
  public View getD() { return uptAmountInput; }
}
