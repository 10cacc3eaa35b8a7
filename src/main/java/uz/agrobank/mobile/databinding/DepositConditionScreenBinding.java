/*
 * Gives typed access to the title, the card text, the amount field and the open button of the
 * deposit_condition_screen layout, under a LinearLayout root. inflate creates the tree and passes
 * it to bind, which finds and checks those four views. Two further getters return the amount field
 * as a View and look up the amount_layout container from the root on demand.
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
 * View binding of res/layout/deposit_condition_screen.xml, in the form the build tools generate.
 */
public final class DepositConditionScreenBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView conditionTitle;
  public final TextView conditionCard;
  public final EditText amountInput;
  public final Button openButton;

  public DepositConditionScreenBinding(LinearLayout rootView, TextView conditionTitle, TextView conditionCard, EditText amountInput, Button openButton) {
    this.rootView = rootView;
    this.conditionTitle = conditionTitle;
    this.conditionCard = conditionCard;
    this.amountInput = amountInput;
    this.openButton = openButton;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  public static DepositConditionScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DepositConditionScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deposit_condition_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DepositConditionScreenBinding bind(View rootView) {
    int id;
    // id always holds the id of the lookup in progress. A missing open_button, for example, is
    // reported only after the first three views were found.
    missingId: {
      id = R.id.condition_title;
      TextView conditionTitle = ViewBindings.findChildViewById(rootView, id);
      if (conditionTitle == null) {
        break missingId;
      }

      id = R.id.condition_card;
      TextView conditionCard = ViewBindings.findChildViewById(rootView, id);
      if (conditionCard == null) {
        break missingId;
      }

      id = R.id.amount_input;
      EditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.open_button;
      Button openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      return new DepositConditionScreenBinding((LinearLayout) rootView, conditionTitle, conditionCard, amountInput, openButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  /**
   * Returns the bound amount field widened to View; no lookup is done.
   */
  public View getP() { return amountInput; }
  /**
   * Searches the root for amount_layout on each call. bind does not require this id, so the result
   * comes straight from findViewById and is null where the layout lacks that id.
   */
  public com.google.android.material.textfield.TextInputLayout getE() { return getRoot().findViewById(R.id.amount_layout); }
}
