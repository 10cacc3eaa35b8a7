/*
 * Binds between_your_card_screen: two card-list LinearLayouts, the amount and message inputs,
 * three text views and the next button. inflate builds the layout and hands its root to bind. bind
 * resolves the eight ids in a fixed order and constructs the binding only when every one is found;
 * otherwise it throws, naming the first missing id. The root is exposed as rootLayout, not
 * rootView, and getG returns the amount input as a plain View.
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
 * View binding of between_your_card_screen.xml.
 */
public final class BetweenYourCardScreenBinding implements ViewBinding {
  public final LinearLayout rootLayout;
  public final LinearLayout fromCards;
  public final LinearLayout toCards;
  public final TextInputEditText amountInput;
  public final TextInputEditText messageInput;
  public final TextView infoText;
  public final TextView commissionText;
  public final TextView amountRangeText;
  public final AppCompatButton nextButtonBetweenYourCardScreen;

  /**
   * Private, so every instance comes from bind and all nine fields are non-null.
   */
  private BetweenYourCardScreenBinding(LinearLayout rootLayout, LinearLayout fromCards, LinearLayout toCards, TextInputEditText amountInput, TextInputEditText messageInput, TextView infoText, TextView commissionText, TextView amountRangeText, AppCompatButton nextButtonBetweenYourCardScreen) {
    this.rootLayout = rootLayout;
    this.fromCards = fromCards;
    this.toCards = toCards;
    this.amountInput = amountInput;
    this.messageInput = messageInput;
    this.infoText = infoText;
    this.commissionText = commissionText;
    this.amountRangeText = amountRangeText;
    this.nextButtonBetweenYourCardScreen = nextButtonBetweenYourCardScreen;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static BetweenYourCardScreenBinding inflate(LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  public static BetweenYourCardScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; when attachToParent is true the root is added afterwards,
    // which fails if parent is null.
    View root = inflater.inflate(R.layout.between_your_card_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BetweenYourCardScreenBinding bind(View root) {
    int id;
    // Each failed lookup breaks out with id still set to the id just tried, which the throw below
    // turns into a resource name.
    missingId: {
      id = R.id.from_cards;
      LinearLayout fromCards = ViewBindings.findChildViewById(root, id);
      if (fromCards == null) {
        break missingId;
      }
      id = R.id.to_cards;
      LinearLayout toCards = ViewBindings.findChildViewById(root, id);
      if (toCards == null) {
        break missingId;
      }
      id = R.id.amount_input;
      TextInputEditText amountInput = ViewBindings.findChildViewById(root, id);
      if (amountInput == null) {
        break missingId;
      }
      id = R.id.message_input;
      TextInputEditText messageInput = ViewBindings.findChildViewById(root, id);
      if (messageInput == null) {
        break missingId;
      }
      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(root, id);
      if (infoText == null) {
        break missingId;
      }
      id = R.id.commission_text;
      TextView commissionText = ViewBindings.findChildViewById(root, id);
      if (commissionText == null) {
        break missingId;
      }
      id = R.id.amount_range_text;
      TextView amountRangeText = ViewBindings.findChildViewById(root, id);
      if (amountRangeText == null) {
        break missingId;
      }
      id = R.id.next_button_between_your_card_screen;
      AppCompatButton nextButtonBetweenYourCardScreen = ViewBindings.findChildViewById(root, id);
      if (nextButtonBetweenYourCardScreen == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayout.
      return new BetweenYourCardScreenBinding((LinearLayout) root, fromCards, toCards, amountInput, messageInput, infoText, commissionText, amountRangeText, nextButtonBetweenYourCardScreen);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  /**
   * Returns the same view as amountInput, typed as View.
   */
  public View getG() { return amountInput; }
}
