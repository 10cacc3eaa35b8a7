/*
 * Binds the user_sessions_delete_dialog_item layout, exposing its root, two buttons and two text
 * views. Every entry point inflates or receives a root, then finds delete_card_button,
 * enable_delete_card, exit_info_text and exit_text in that order. The first one absent stops the
 * search, and a NullPointerException names it. The one-argument inflate performs the lookups
 * itself with no parent, while the three-argument inflate goes through bind.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import uz.agrobank.mobile.R;
import android.view.ViewGroup;

public final class UserSessionsDeleteDialogItemBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  /**
   * Declared as AppCompatButton, so the view with this id must be one, or the assignment in the
   * lookup fails with ClassCastException.
   */
  public final AppCompatButton deleteCardButton;

  public final Button enableDeleteCard;

  public final TextView exitInfoText;

  public final TextView exitText;

  /**
   * Stores the views as given without checking them; bind and inflate are the paths that guarantee
   * none is null.
   */
  public UserSessionsDeleteDialogItemBinding(ConstraintLayout rootView,
      AppCompatButton deleteCardButton, Button enableDeleteCard, TextView exitInfoText,
      TextView exitText) {
    this.rootView = rootView;
    this.deleteCardButton = deleteCardButton;
    this.enableDeleteCard = enableDeleteCard;
    this.exitInfoText = exitInfoText;
    this.exitText = exitText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static UserSessionsDeleteDialogItemBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.user_sessions_delete_dialog_item, null, false);
    int id;
    // id is set before each lookup so the exception reports the missing view; e.g. if
    // exit_info_text is absent, the two buttons were found and id holds R.id.exit_info_text.
    missingId: {
      id = R.id.delete_card_button;
      AppCompatButton deleteCardButton = ViewBindings.findChildViewById(rootView, R.id.delete_card_button);
      if (deleteCardButton == null) {
        break missingId;
      }

      id = R.id.enable_delete_card;
      Button enableDeleteCard = ViewBindings.findChildViewById(rootView, R.id.enable_delete_card);
      if (enableDeleteCard == null) {
        break missingId;
      }

      id = R.id.exit_info_text;
      TextView exitInfoText = ViewBindings.findChildViewById(rootView, R.id.exit_info_text);
      if (exitInfoText == null) {
        break missingId;
      }

      id = R.id.exit_text;
      TextView exitText = ViewBindings.findChildViewById(rootView, R.id.exit_text);
      if (exitText == null) {
        break missingId;
      }

      // The root is cast, so a layout whose top element is not a ConstraintLayout throws
      // ClassCastException here.
      return new UserSessionsDeleteDialogItemBinding((ConstraintLayout) rootView, deleteCardButton,
          enableDeleteCard, exitInfoText, exitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static UserSessionsDeleteDialogItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; addView attaches the root, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.user_sessions_delete_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserSessionsDeleteDialogItemBinding bind(View rootView) {
    int id;
    // Same four lookups, in the same order as the one-argument inflate, but on a root supplied by
    // the caller.
    missingId: {
      id = R.id.delete_card_button;
      AppCompatButton deleteCardButton = ViewBindings.findChildViewById(rootView, R.id.delete_card_button);
      if (deleteCardButton == null) {
        break missingId;
      }

      id = R.id.enable_delete_card;
      Button enableDeleteCard = ViewBindings.findChildViewById(rootView, R.id.enable_delete_card);
      if (enableDeleteCard == null) {
        break missingId;
      }

      id = R.id.exit_info_text;
      TextView exitInfoText = ViewBindings.findChildViewById(rootView, R.id.exit_info_text);
      if (exitInfoText == null) {
        break missingId;
      }

      id = R.id.exit_text;
      TextView exitText = ViewBindings.findChildViewById(rootView, R.id.exit_text);
      if (exitText == null) {
        break missingId;
      }

      return new UserSessionsDeleteDialogItemBinding((ConstraintLayout) rootView, deleteCardButton,
          enableDeleteCard, exitInfoText, exitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
