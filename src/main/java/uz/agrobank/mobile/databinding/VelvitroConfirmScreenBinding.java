/*
 * Resolves the velvitro_confirm_screen layout's sum text, card text, amount input and confirm
 * button into final fields. inflate builds the tree and hands it to bind, which looks the views up
 * in order. bind constructs the binding only when all four exist; otherwise it throws, naming the
 * first absent view.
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
 * View binding of res/layout/velvitro_confirm_screen.xml, in the form the build tools generate.
 */
public final class VelvitroConfirmScreenBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView confirmSum;
  public final TextView confirmCard;
  public final EditText amountInput;
  public final Button confirmButton;

  /**
   * Unchecked constructor; instances made through bind never carry null fields.
   */
  public VelvitroConfirmScreenBinding(LinearLayout rootView, TextView confirmSum, TextView confirmCard, EditText amountInput, Button confirmButton) {
    this.rootView = rootView;
    this.confirmSum = confirmSum;
    this.confirmCard = confirmCard;
    this.amountInput = amountInput;
    this.confirmButton = confirmButton;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  public static VelvitroConfirmScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added to parent after inflation. bind still runs on
   * the root itself, not on parent.
   */
  public static VelvitroConfirmScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.velvitro_confirm_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * confirm_sum, confirm_card, amount_input and confirm_button are checked in that order. If
   * confirm_card is absent, id holds it at the break, and amount_input and confirm_button are
   * never searched.
   */
  public static VelvitroConfirmScreenBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.confirm_sum;
      TextView confirmSum = ViewBindings.findChildViewById(rootView, id);
      if (confirmSum == null) {
        break missingId;
      }

      id = R.id.confirm_card;
      TextView confirmCard = ViewBindings.findChildViewById(rootView, id);
      if (confirmCard == null) {
        break missingId;
      }

      // The amount_input id is looked up only beneath this root, so an input with the same id in
      // another screen's tree is not picked up.
      id = R.id.amount_input;
      EditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      return new VelvitroConfirmScreenBinding((LinearLayout) rootView, confirmSum, confirmCard, amountInput, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
