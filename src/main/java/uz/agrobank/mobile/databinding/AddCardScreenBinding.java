/*
 * Binds the add_card_screen layout's views: three text inputs, a next button and a text view, with
 * a LinearLayout root. inflate produces the tree and passes its root to bind. bind finds each
 * child by id in a fixed order and builds the instance only when all five are present.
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
 * View binding of add_card_screen.xml.
 */
public final class AddCardScreenBinding implements ViewBinding {
  public final LinearLayout rootLayout;
  public final TextInputEditText cardNumberInput;
  public final TextInputEditText expiryDateInput;
  public final TextInputEditText cardNameInput;
  public final AppCompatButton addCardNextButton;
  /**
   * A plain TextView, unlike the three inputs above it. bind still treats it as required.
   */
  public final TextView addCardIdentification;

  private AddCardScreenBinding(LinearLayout rootLayout, TextInputEditText cardNumberInput, TextInputEditText expiryDateInput, TextInputEditText cardNameInput, AppCompatButton addCardNextButton, TextView addCardIdentification) {
    this.rootLayout = rootLayout;
    this.cardNumberInput = cardNumberInput;
    this.expiryDateInput = expiryDateInput;
    this.cardNameInput = cardNameInput;
    this.addCardNextButton = addCardNextButton;
    this.addCardIdentification = addCardIdentification;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static AddCardScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false, so inflate returns the layout root that bind needs. The root is added
   * to parent afterwards only when asked, and then parent must not be null.
   */
  public static AddCardScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_card_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AddCardScreenBinding bind(View root) {
    int id;
    // id is set before each lookup, so a break leaves the missing view's id in place. With the
    // lookup order shown, if both the expiry and name inputs were absent, only expiry_date_input
    // would be reported.
    missingId: {
      id = R.id.card_number_input;
      TextInputEditText cardNumberInput = ViewBindings.findChildViewById(root, id);
      if (cardNumberInput == null) {
        break missingId;
      }
      id = R.id.expiry_date_input;
      TextInputEditText expiryDateInput = ViewBindings.findChildViewById(root, id);
      if (expiryDateInput == null) {
        break missingId;
      }
      id = R.id.card_name_input;
      TextInputEditText cardNameInput = ViewBindings.findChildViewById(root, id);
      if (cardNameInput == null) {
        break missingId;
      }
      id = R.id.add_card_next_button;
      AppCompatButton addCardNextButton = ViewBindings.findChildViewById(root, id);
      if (addCardNextButton == null) {
        break missingId;
      }
      id = R.id.add_card_identification;
      TextView addCardIdentification = ViewBindings.findChildViewById(root, id);
      if (addCardIdentification == null) {
        break missingId;
      }
      // Reached only after all five lookups succeed. The root is cast rather than searched, so a
      // non-LinearLayout root throws ClassCastException here.
      return new AddCardScreenBinding((LinearLayout) root, cardNumberInput, expiryDateInput, cardNameInput, addCardNextButton, addCardIdentification);
    }
    // Turns the stored numeric id back into its resource name so the message says which view the
    // layout lacks.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
