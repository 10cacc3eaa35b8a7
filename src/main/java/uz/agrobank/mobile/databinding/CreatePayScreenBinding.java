/*
 * Holds references to the info text, the amount field, the card text and the pay button of the
 * create_pay_screen layout, whose LinearLayout root is kept in rootLayout. inflate builds the
 * views and delegates to bind. bind checks each required id and constructs the binding only when
 * all four views are present.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

/**
 * Binds create_pay_screen: the checked account's details, the sum, the paying card and the pay button.
 */
public final class CreatePayScreenBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public final TextView infoText;
  public final EditText amountInput;
  public final TextView cardText;
  public final Button payButton;

  public CreatePayScreenBinding(LinearLayout rootLayout, TextView infoText, EditText amountInput, TextView cardText, Button payButton) {
    this.rootLayout = rootLayout;
    this.infoText = infoText;
    this.amountInput = amountInput;
    this.cardText = cardText;
    this.payButton = payButton;
  }

  /**
   * Unlike the other bindings here, the root comes back typed as View, so a caller needing
   * LinearLayout methods must cast it.
   */
  @Override
  public View getRoot() {
    return rootLayout;
  }

  public static CreatePayScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CreatePayScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, which bind
    // expects. The root is added to parent afterwards only on request.
    View root = inflater.inflate(R.layout.create_pay_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CreatePayScreenBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }
      id = R.id.amount_input;
      EditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }
      id = R.id.card_text;
      TextView cardText = ViewBindings.findChildViewById(rootView, id);
      if (cardText == null) {
        break missingId;
      }
      id = R.id.pay_button;
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }
      // The root is cast to LinearLayout to match the constructor. For example, a layout whose
      // root is a FrameLayout fails here with a ClassCastException after all four lookups succeed.
      return new CreatePayScreenBinding((LinearLayout) rootView, infoText, amountInput, cardText, payButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
