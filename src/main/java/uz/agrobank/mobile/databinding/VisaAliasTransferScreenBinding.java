/*
 * Holds typed references to the views of the Visa alias transfer layout. `inflate` builds the view
 * tree from `R.layout.visa_alias_transfer_screen`, optionally adds it to a parent, and always
 * passes it to `bind`. `bind` looks up each required child by id and either returns a binding or
 * throws naming the first id it could not find.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import com.google.android.material.textfield.TextInputEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

/**
 * View binding of visa_alias_transfer_screen.xml.
 */
public final class VisaAliasTransferScreenBinding implements ViewBinding {
  /**
   * The inflated root itself; `bind` casts the view it receives to `LinearLayout`, so this is the
   * same object passed in.
   */
  public final LinearLayout rootLayout;
  public final TextInputEditText aliasPhoneInput;
  public final TextView aliasReceiverName;
  public final TextInputEditText aliasAmountInput;
  public final AppCompatButton aliasNextButton;

  private VisaAliasTransferScreenBinding(LinearLayout rootLayout, TextInputEditText aliasPhoneInput, TextView aliasReceiverName, TextInputEditText aliasAmountInput, AppCompatButton aliasNextButton) {
    this.rootLayout = rootLayout;
    this.aliasPhoneInput = aliasPhoneInput;
    this.aliasReceiverName = aliasReceiverName;
    this.aliasAmountInput = aliasAmountInput;
    this.aliasNextButton = aliasNextButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static VisaAliasTransferScreenBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater has no parent layout to build layout params from, so the
    // root's `layout_` attributes take effect only once a parent adds it.
    return inflate(inflater, null, false);
  }

  public static VisaAliasTransferScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling `addView` means `bind` always receives the
    // layout's own root, whether or not it is attached.
    View root = inflater.inflate(R.layout.visa_alias_transfer_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VisaAliasTransferScreenBinding bind(View root) {
    int id;
    // Each step sets `id` before searching, so `break` leaves the block with `id` naming the first
    // view not found; if the phone input exists but the receiver name does not, `id` is
    // `R.id.alias_receiver_name`.
    missingId: {
      id = R.id.alias_phone_input;
      TextInputEditText aliasPhoneInput = ViewBindings.findChildViewById(root, id);
      if (aliasPhoneInput == null) {
        break missingId;
      }
      id = R.id.alias_receiver_name;
      TextView aliasReceiverName = ViewBindings.findChildViewById(root, id);
      if (aliasReceiverName == null) {
        break missingId;
      }
      id = R.id.alias_amount_input;
      TextInputEditText aliasAmountInput = ViewBindings.findChildViewById(root, id);
      if (aliasAmountInput == null) {
        break missingId;
      }
      id = R.id.alias_next_button;
      AppCompatButton aliasNextButton = ViewBindings.findChildViewById(root, id);
      if (aliasNextButton == null) {
        break missingId;
      }
      return new VisaAliasTransferScreenBinding((LinearLayout) root, aliasPhoneInput, aliasReceiverName, aliasAmountInput, aliasNextButton);
    }
    // `getResourceName` returns the package:type/entry form, so the message reads like "Missing
    // required view with ID: uz.agrobank.mobile:id/alias_next_button".
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
