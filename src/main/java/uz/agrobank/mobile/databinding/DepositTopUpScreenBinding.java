/*
 * Wraps the deposit_top_up_screen layout, under whose root LinearLayout sit a title, a nested
 * LinearLayout card, an amount EditText and a button. inflate builds the tree, and bind resolves
 * the four child views by id into final fields. If any id is not found, bind fails with a
 * NullPointerException that names the first one missing. The holder owns only references, and the
 * views stay in the inflated tree.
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
 * View binding of res/layout/deposit_top_up_screen.xml, in the form the build tools generate.
 */
public final class DepositTopUpScreenBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView depositTitle;
  public final LinearLayout topUpCard;
  public final EditText amountInput;
  public final Button topUpButton;

  public DepositTopUpScreenBinding(LinearLayout rootView, TextView depositTitle, LinearLayout topUpCard, EditText amountInput, Button topUpButton) {
    this.rootView = rootView;
    this.depositTitle = depositTitle;
    this.topUpCard = topUpCard;
    this.amountInput = amountInput;
    this.topUpButton = topUpButton;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  public static DepositTopUpScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DepositTopUpScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attaching happens below by hand, so a null
    // parent with true throws there.
    View root = inflater.inflate(R.layout.deposit_top_up_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DepositTopUpScreenBinding bind(View rootView) {
    int id;
    // The search order is title, card, input, button; when two views are missing, the error names
    // the earlier one in this order.
    missingId: {
      id = R.id.deposit_title;
      TextView depositTitle = ViewBindings.findChildViewById(rootView, id);
      if (depositTitle == null) {
        break missingId;
      }

      id = R.id.top_up_card;
      LinearLayout topUpCard = ViewBindings.findChildViewById(rootView, id);
      if (topUpCard == null) {
        break missingId;
      }

      id = R.id.amount_input;
      EditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.top_up_button;
      Button topUpButton = ViewBindings.findChildViewById(rootView, id);
      if (topUpButton == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null, so every field of the result is
      // set.
      return new DepositTopUpScreenBinding((LinearLayout) rootView, depositTitle, topUpCard, amountInput, topUpButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
