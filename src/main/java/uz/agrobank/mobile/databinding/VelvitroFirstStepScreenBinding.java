/*
 * Binds the velvitro_first_step_screen layout: product title, amount and term inputs, payout card
 * text, agreement check box and apply button, under a LinearLayout root. inflate builds the tree
 * and passes it to bind, which resolves the six views in order. bind returns a binding only when
 * each view is present. The fields are final and set once, so every access reaches the views of
 * the tree that was passed to bind.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

/**
 * View binding of res/layout/velvitro_first_step_screen.xml, in the form the build tools generate.
 */
public final class VelvitroFirstStepScreenBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView productTitle;
  public final EditText amountInput;
  public final EditText termInput;
  public final TextView payoutCard;
  public final CheckBox agreeBox;
  public final Button applyButton;

  /**
   * Public and without checks; building one here bypasses the missing-view error that bind raises.
   */
  public VelvitroFirstStepScreenBinding(LinearLayout rootView, TextView productTitle, EditText amountInput, EditText termInput, TextView payoutCard, CheckBox agreeBox, Button applyButton) {
    this.rootView = rootView;
    this.productTitle = productTitle;
    this.amountInput = amountInput;
    this.termInput = termInput;
    this.payoutCard = payoutCard;
    this.agreeBox = agreeBox;
    this.applyButton = applyButton;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment.
   */
  public static VelvitroFirstStepScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is fine only when attachToParent is false, since the attach step calls addView
   * on it.
   */
  public static VelvitroFirstStepScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.velvitro_first_step_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups run in field order. The first null leaves id at that view and jumps past the
   * constructor to the throw. For example, a layout lacking agree_box reports agree_box, and
   * apply_button is not looked up.
   */
  public static VelvitroFirstStepScreenBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.product_title;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.amount_input;
      EditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.term_input;
      EditText termInput = ViewBindings.findChildViewById(rootView, id);
      if (termInput == null) {
        break missingId;
      }

      id = R.id.payout_card;
      TextView payoutCard = ViewBindings.findChildViewById(rootView, id);
      if (payoutCard == null) {
        break missingId;
      }

      id = R.id.agree_box;
      CheckBox agreeBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeBox == null) {
        break missingId;
      }

      id = R.id.apply_button;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      return new VelvitroFirstStepScreenBinding((LinearLayout) rootView, productTitle, amountInput, termInput, payoutCard, agreeBox, applyButton);
    }
    // Runs only after a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
