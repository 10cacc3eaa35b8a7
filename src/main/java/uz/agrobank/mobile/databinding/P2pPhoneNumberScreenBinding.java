/*
 * Binds the p2p_phone_number_screen layout: a LinearLayout root with a phone number input, a
 * TextView, a LinearLayout of receiver cards, a PageIndicatorView, an amount input, a balance
 * TextView and a next button. inflate creates the tree, and bind checks the seven children in
 * order, throwing on the first one absent. Two accessors are added. getC returns phoneNumberInput
 * as a View, and getP looks up phone_number_input_layout at call time instead of holding a field.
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
 * View binding of p2p_phone_number_screen.xml.
 */
public final class P2pPhoneNumberScreenBinding implements ViewBinding {
  public final LinearLayout rootLayout;
  public final TextInputEditText phoneNumberInput;
  public final TextView theCardTheSame;
  public final LinearLayout receiverCards;
  public final com.rd.PageIndicatorView cardSlider;
  public final TextInputEditText amountInput;
  public final TextView checkCardBalanceAndInputBalance;
  public final AppCompatButton phoneNextButton;

  private P2pPhoneNumberScreenBinding(LinearLayout rootLayout, TextInputEditText phoneNumberInput, TextView theCardTheSame, LinearLayout receiverCards, com.rd.PageIndicatorView cardSlider, TextInputEditText amountInput, TextView checkCardBalanceAndInputBalance, AppCompatButton phoneNextButton) {
    this.rootLayout = rootLayout;
    this.phoneNumberInput = phoneNumberInput;
    this.theCardTheSame = theCardTheSame;
    this.receiverCards = receiverCards;
    this.cardSlider = cardSlider;
    this.amountInput = amountInput;
    this.checkCardBalanceAndInputBalance = checkCardBalanceAndInputBalance;
    this.phoneNextButton = phoneNextButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static P2pPhoneNumberScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static P2pPhoneNumberScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens below, and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.p2p_phone_number_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static P2pPhoneNumberScreenBinding bind(View root) {
    int id;
    // Shared exit for failed lookups. For example, a tree lacking card_slider passes three
    // lookups, and the exception names card_slider.
    missingId: {
      id = R.id.phone_number_input;
      TextInputEditText phoneNumberInput = ViewBindings.findChildViewById(root, id);
      if (phoneNumberInput == null) {
        break missingId;
      }
      id = R.id.the_card_the_same;
      TextView theCardTheSame = ViewBindings.findChildViewById(root, id);
      if (theCardTheSame == null) {
        break missingId;
      }
      id = R.id.receiver_cards;
      LinearLayout receiverCards = ViewBindings.findChildViewById(root, id);
      if (receiverCards == null) {
        break missingId;
      }
      id = R.id.card_slider;
      com.rd.PageIndicatorView cardSlider = ViewBindings.findChildViewById(root, id);
      if (cardSlider == null) {
        break missingId;
      }
      id = R.id.amount_input;
      TextInputEditText amountInput = ViewBindings.findChildViewById(root, id);
      if (amountInput == null) {
        break missingId;
      }
      id = R.id.check_card_balance_and_input_balance;
      TextView checkCardBalanceAndInputBalance = ViewBindings.findChildViewById(root, id);
      if (checkCardBalanceAndInputBalance == null) {
        break missingId;
      }
      id = R.id.phone_next_button;
      AppCompatButton phoneNextButton = ViewBindings.findChildViewById(root, id);
      if (phoneNextButton == null) {
        break missingId;
      }
      // All seven views were found, and the root is cast, so it must be a LinearLayout.
      return new P2pPhoneNumberScreenBinding((LinearLayout) root, phoneNumberInput, theCardTheSame, receiverCards, cardSlider, amountInput, checkCardBalanceAndInputBalance, phoneNextButton);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  /**
   * Returns the same object as the phoneNumberInput field, typed as View.
   */
  public View getC() { return phoneNumberInput; }
  /**
   * bind never checks this view, so findViewById returns null when the layout has no such id, and
   * each call repeats the search. The result is cast to TextInputLayout on return, so a view of
   * another class with this id throws ClassCastException.
   */
  public com.google.android.material.textfield.TextInputLayout getP() { return getRoot().findViewById(R.id.phone_number_input_layout); }
}
