/*
 * Binds charging_money_to_card_screen: two TextViews, an EditText and a Button, under a
 * LinearLayout root. inflate builds the layout and hands its root to bind, which finds the four
 * ids in order and throws with the resource name of the first missing id.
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
 * View binding of res/layout/charging_money_to_card_screen.xml, in the form the build tools generate.
 */
public final class ChargingMoneyToCardScreenBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView approvedSum;
  public final TextView payoutCard;
  public final EditText amountInput;
  public final Button payoutButton;

  /**
   * Public, and views passed in directly are stored as given, without null checks.
   */
  public ChargingMoneyToCardScreenBinding(LinearLayout rootView, TextView approvedSum, TextView payoutCard, EditText amountInput, Button payoutButton) {
    this.rootView = rootView;
    this.approvedSum = approvedSum;
    this.payoutCard = payoutCard;
    this.amountInput = amountInput;
    this.payoutButton = payoutButton;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  public static ChargingMoneyToCardScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChargingMoneyToCardScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; a true attachToParent adds the root afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.charging_money_to_card_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChargingMoneyToCardScreenBinding bind(View rootView) {
    int id;
    // Each lookup records its id first, so a break leaves id on the view not found.
    missingId: {
      id = R.id.approved_sum;
      TextView approvedSum = ViewBindings.findChildViewById(rootView, id);
      if (approvedSum == null) {
        break missingId;
      }

      id = R.id.payout_card;
      TextView payoutCard = ViewBindings.findChildViewById(rootView, id);
      if (payoutCard == null) {
        break missingId;
      }

      id = R.id.amount_input;
      // Typed as EditText, so a layout that changes this view to an unrelated class fails at this
      // assignment with ClassCastException.
      EditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.payout_button;
      Button payoutButton = ViewBindings.findChildViewById(rootView, id);
      if (payoutButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ChargingMoneyToCardScreenBinding((LinearLayout) rootView, approvedSum, payoutCard, amountInput, payoutButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
