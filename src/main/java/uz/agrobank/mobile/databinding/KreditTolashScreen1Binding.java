/*
 * Binds the kredit_tolash_screen1 layout: a LinearLayout root plus eight children, among them
 * three EditText inputs, an error TextView and a Button. inflate creates the view tree and hands
 * it to bind. bind looks up the eight IDs in the order the fields are declared and throws
 * NullPointerException naming the first missing one. Nothing here marks parameters as non-null,
 * yet bind still never passes null to the constructor.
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
 * View binding of res/layout/kredit_tolash_screen1.xml, in the form the build tools generate.
 */
public final class KreditTolashScreen1Binding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout loanList;
  public final TextView creditInfo;
  public final LinearLayout payCard;
  public final EditText mfoInput;
  public final EditText periodInput;
  public final EditText amountInput;
  public final TextView amountError;
  public final Button payButton;

  public KreditTolashScreen1Binding(LinearLayout rootView, LinearLayout loanList, TextView creditInfo, LinearLayout payCard, EditText mfoInput, EditText periodInput, EditText amountInput, TextView amountError, Button payButton) {
    // The assignment order is irrelevant, since each field is final and set exactly once.
    this.rootView = rootView;
    this.loanList = loanList;
    this.amountError = amountError;
    this.creditInfo = creditInfo;
    this.payCard = payCard;
    this.mfoInput = mfoInput;
    this.periodInput = periodInput;
    this.amountInput = amountInput;
    this.payButton = payButton;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  public static KreditTolashScreen1Binding inflate(LayoutInflater inflater) {
    // Creates the layout with no parent and does not attach it.
    return inflate(inflater, null, false);
  }

  public static KreditTolashScreen1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. When attachToParent is true it must
    // be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.kredit_tolash_screen1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KreditTolashScreen1Binding bind(View rootView) {
    int id;
    // Any null lookup breaks out of this block with id still set to that view's ID.
    missingId: {
      id = R.id.loan_list;
      LinearLayout loanList = ViewBindings.findChildViewById(rootView, id);
      if (loanList == null) {
        break missingId;
      }

      id = R.id.credit_info;
      TextView creditInfo = ViewBindings.findChildViewById(rootView, id);
      if (creditInfo == null) {
        break missingId;
      }

      id = R.id.pay_card;
      LinearLayout payCard = ViewBindings.findChildViewById(rootView, id);
      if (payCard == null) {
        break missingId;
      }

      id = R.id.mfo_input;
      EditText mfoInput = ViewBindings.findChildViewById(rootView, id);
      if (mfoInput == null) {
        break missingId;
      }

      id = R.id.period_input;
      EditText periodInput = ViewBindings.findChildViewById(rootView, id);
      if (periodInput == null) {
        break missingId;
      }

      id = R.id.amount_input;
      EditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.amount_error;
      TextView amountError = ViewBindings.findChildViewById(rootView, id);
      if (amountError == null) {
        break missingId;
      }

      id = R.id.pay_button;
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. The argument order mirrors
      // the constructor's parameter order, not the assignment order.
      return new KreditTolashScreen1Binding((LinearLayout) rootView, loanList, creditInfo, payCard, mfoInput, periodInput, amountInput, amountError, payButton);
    }
    // For example, with pay_button absent, all seven earlier lookups pass and the message ends in
    // :id/pay_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
