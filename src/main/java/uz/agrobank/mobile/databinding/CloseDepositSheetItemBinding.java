/*
 * Wraps the close_deposit_sheet_item layout: two AppCompatButtons and two TextViews, plus the
 * ConstraintLayout root. The one-argument inflate inflates without a parent and resolves the four
 * ids itself; the three-argument inflate inflates against a parent, optionally attaches, then
 * calls bind. Every id looked up is also stored, and the first missing one ends binding with a
 * NullPointerException naming it.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import uz.agrobank.mobile.R;
import android.view.ViewGroup;

/**
 * Final fields tie each instance to one inflated tree.
 */
public final class CloseDepositSheetItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton deleteCardButton;

  @NonNull
  public final AppCompatButton enableDeleteCard;

  @NonNull
  public final TextView exitInfoText;

  @NonNull
  public final TextView exitText;

  /**
   * Stores the views without checking them; non-null is promised by the factories, not enforced
   * here.
   */
  public CloseDepositSheetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton deleteCardButton, @NonNull AppCompatButton enableDeleteCard,
      @NonNull TextView exitInfoText, @NonNull TextView exitText) {
    this.rootView = rootView;
    this.deleteCardButton = deleteCardButton;
    this.enableDeleteCard = enableDeleteCard;
    this.exitInfoText = exitInfoText;
    this.exitText = exitText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and repeats bind's lookups inline.
   */
  @NonNull
  public static CloseDepositSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.close_deposit_sheet_item, null, false);
    // Holds the id being looked up, so a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the throw, with id set to the view that was not found.
    missingId: {
      id = R.id.delete_card_button;
      @Nullable AppCompatButton deleteCardButton = (AppCompatButton)ViewBindings.findChildViewById(rootView, R.id.delete_card_button);
      if (deleteCardButton == null) {
        break missingId;
      }

      id = R.id.enable_delete_card;
      @Nullable AppCompatButton enableDeleteCard = (AppCompatButton)ViewBindings.findChildViewById(rootView, R.id.enable_delete_card);
      if (enableDeleteCard == null) {
        break missingId;
      }

      id = R.id.exit_info_text;
      @Nullable TextView exitInfoText = (TextView)ViewBindings.findChildViewById(rootView, R.id.exit_info_text);
      if (exitInfoText == null) {
        break missingId;
      }

      id = R.id.exit_text;
      @Nullable TextView exitText = (TextView)ViewBindings.findChildViewById(rootView, R.id.exit_text);
      if (exitText == null) {
        break missingId;
      }

      // Both buttons come before the texts in the constructor, matching the lookup order; the root
      // cast fails with ClassCastException if the layout's top element is not a ConstraintLayout.
      return new CloseDepositSheetItemBinding((ConstraintLayout) rootView, deleteCardButton,
          enableDeleteCard, exitInfoText, exitText);
    }
    // getResourceName yields the package:type/entry form, so a missing exit_text is reported with
    // a name ending in :id/exit_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with parent for layout parameters but leaves attaching to the explicit addView below,
   * then hands the root to bind.
   */
  @NonNull
  public static CloseDepositSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.close_deposit_sheet_item, parent, false);
    // A true attachToParent needs a non-null parent, and the view is added before bind can fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing tree with the same four lookups as the one-argument inflate; keep the two in
   * step when ids change.
   */
  @NonNull
  public static CloseDepositSheetItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.delete_card_button;
      @Nullable AppCompatButton deleteCardButton = (AppCompatButton)ViewBindings.findChildViewById(rootView, R.id.delete_card_button);
      if (deleteCardButton == null) {
        break missingId;
      }

      id = R.id.enable_delete_card;
      @Nullable AppCompatButton enableDeleteCard = (AppCompatButton)ViewBindings.findChildViewById(rootView, R.id.enable_delete_card);
      if (enableDeleteCard == null) {
        break missingId;
      }

      id = R.id.exit_info_text;
      @Nullable TextView exitInfoText = (TextView)ViewBindings.findChildViewById(rootView, R.id.exit_info_text);
      if (exitInfoText == null) {
        break missingId;
      }

      id = R.id.exit_text;
      @Nullable TextView exitText = (TextView)ViewBindings.findChildViewById(rootView, R.id.exit_text);
      if (exitText == null) {
        break missingId;
      }

      return new CloseDepositSheetItemBinding((ConstraintLayout) rootView, deleteCardButton,
          enableDeleteCard, exitInfoText, exitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
