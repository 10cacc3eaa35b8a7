/*
 * Binds the item_card_delete_sheet layout, holding its root ConstraintLayout, two buttons and
 * three text views. Both inflate overloads create the view tree. The three-argument one delegates
 * the lookup to bind, while the one-argument one repeats the same five lookups inline and never
 * attaches to a parent. Every path requires all five views and throws a NullPointerException
 * naming the first absent ID.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import uz.agrobank.mobile.R;

import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;

public final class ItemCardDeleteSheetBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Button deleteCardButton;

  /**
   * Filled from the constructor parameter enableDeleteCardButton, which inflate and bind take from
   * the view with ID enable_delete_card.
   */
  public final AppCompatButton enableDeleteCard;

  public final TextView exitInfoText;

  public final TextView exitInfoText2;

  public final TextView exitText;

  public ItemCardDeleteSheetBinding(ConstraintLayout rootView,
      Button deleteCardButton, AppCompatButton enableDeleteCardButton,
      TextView exitInfoText, TextView exitInfoText2, TextView exitText) {
    this.rootView = rootView;
    this.deleteCardButton = deleteCardButton;
    this.enableDeleteCard = enableDeleteCardButton;
    this.exitInfoText = exitInfoText;
    this.exitInfoText2 = exitInfoText2;
    this.exitText = exitText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemCardDeleteSheetBinding inflate(LayoutInflater inflater) {
    // With a null parent the root is created without container layout params and is not attached.
    View root = inflater.inflate(R.layout.item_card_delete_sheet, null, false);
    // Tracks the lookup in progress so the exception after the block names the missing view.
    int id;
    missingId: {
      id = R.id.delete_card_button;
      // The order of lookups decides which ID is reported: if both delete_card_button and
      // exit_text are absent, only delete_card_button is named.
      Button deleteCardButton = (Button) ViewBindings.findChildViewById(root, R.id.delete_card_button);
      if (deleteCardButton == null) {
        break missingId;
      }

      id = R.id.enable_delete_card;
      AppCompatButton enableDeleteCard = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.enable_delete_card);
      if (enableDeleteCard == null) {
        break missingId;
      }

      id = R.id.exit_info_text;
      TextView exitInfoText = (TextView) ViewBindings.findChildViewById(root, R.id.exit_info_text);
      if (exitInfoText == null) {
        break missingId;
      }

      id = R.id.exit_info_text2;
      TextView exitInfoText2 = (TextView) ViewBindings.findChildViewById(root, R.id.exit_info_text2);
      if (exitInfoText2 == null) {
        break missingId;
      }

      id = R.id.exit_text;
      TextView exitText = (TextView) ViewBindings.findChildViewById(root, R.id.exit_text);
      if (exitText == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemCardDeleteSheetBinding((ConstraintLayout) root, deleteCardButton,
          enableDeleteCard, exitInfoText, exitInfoText2, exitText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemCardDeleteSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added by addView, which throws if
    // parent is null.
    View root = inflater.inflate(R.layout.item_card_delete_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the same five checks as the one-argument inflate, in the same order, on any already
   * inflated root, and returns a new binding on each call.
   */
  public static ItemCardDeleteSheetBinding bind(View root) {
    int id;
    missingId: {
      id = R.id.delete_card_button;
      Button deleteCardButton = (Button) ViewBindings.findChildViewById(root, R.id.delete_card_button);
      if (deleteCardButton == null) {
        break missingId;
      }

      id = R.id.enable_delete_card;
      AppCompatButton enableDeleteCard = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.enable_delete_card);
      if (enableDeleteCard == null) {
        break missingId;
      }

      id = R.id.exit_info_text;
      TextView exitInfoText = (TextView) ViewBindings.findChildViewById(root, R.id.exit_info_text);
      if (exitInfoText == null) {
        break missingId;
      }

      id = R.id.exit_info_text2;
      TextView exitInfoText2 = (TextView) ViewBindings.findChildViewById(root, R.id.exit_info_text2);
      if (exitInfoText2 == null) {
        break missingId;
      }

      id = R.id.exit_text;
      TextView exitText = (TextView) ViewBindings.findChildViewById(root, R.id.exit_text);
      if (exitText == null) {
        break missingId;
      }

      return new ItemCardDeleteSheetBinding((ConstraintLayout) root, deleteCardButton,
          enableDeleteCard, exitInfoText, exitInfoText2, exitText);
    }
    // getResourceName turns the numeric ID into a package:type/entry string, so the message ends
    // in a name such as id/exit_text.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
