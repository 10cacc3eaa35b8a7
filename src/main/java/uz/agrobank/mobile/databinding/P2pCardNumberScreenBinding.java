/*
 * Holds the views of the p2p_card_number_screen layout: a LinearLayout root, a TextInputEditText
 * for the card number, a TextView for the owner name and a next button. Both inflate overloads end
 * in bind. bind finds the three children in order and, if any is absent, throws with the first
 * missing id in the message.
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
 * View binding of p2p_card_number_screen.xml.
 */
public final class P2pCardNumberScreenBinding implements ViewBinding {
  public final LinearLayout rootLayout;
  public final TextInputEditText receiverCardNumberInput;
  public final TextView receiverOwnerName;
  public final AppCompatButton cardNumberNextButton;

  private P2pCardNumberScreenBinding(LinearLayout rootLayout, TextInputEditText receiverCardNumberInput, TextView receiverOwnerName, AppCompatButton cardNumberNextButton) {
    this.rootLayout = rootLayout;
    this.receiverCardNumberInput = receiverCardNumberInput;
    this.receiverOwnerName = receiverOwnerName;
    this.cardNumberNextButton = cardNumberNextButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static P2pCardNumberScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static P2pCardNumberScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false for attachToRoot gives the root the parent's layout params
    // without adding it. addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.p2p_card_number_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static P2pCardNumberScreenBinding bind(View root) {
    int id;
    // The ids are checked in the order card number input, owner name, next button. If several are
    // missing, only the earliest is reported.
    missingId: {
      id = R.id.receiver_card_number_input;
      // The view's type comes from the assignment target. A view with this id but a different
      // class leads to a ClassCastException here, not a null.
      TextInputEditText receiverCardNumberInput = ViewBindings.findChildViewById(root, id);
      if (receiverCardNumberInput == null) {
        break missingId;
      }
      id = R.id.receiver_owner_name;
      TextView receiverOwnerName = ViewBindings.findChildViewById(root, id);
      if (receiverOwnerName == null) {
        break missingId;
      }
      id = R.id.card_number_next_button;
      AppCompatButton cardNumberNextButton = ViewBindings.findChildViewById(root, id);
      if (cardNumberNextButton == null) {
        break missingId;
      }
      // The cast requires the layout's top view to be a LinearLayout.
      return new P2pCardNumberScreenBinding((LinearLayout) root, receiverCardNumberInput, receiverOwnerName, cardNumberNextButton);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
