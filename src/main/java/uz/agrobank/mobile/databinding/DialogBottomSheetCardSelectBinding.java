/*
 * Binds dialog_bottom_sheet_card_select. Both inflate forms go through bind, which requires the
 * card list, check box and main button in that order and throws a NullPointerException naming the
 * first one missing. Only the root and the check box are kept after construction.
 */
package uz.agrobank.mobile.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import uz.agrobank.mobile.R;
import androidx.viewbinding.ViewBindings;

public final class DialogBottomSheetCardSelectBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatCheckBox checkBox;

  /** The same check box under the name app/callbacks/DispatchingCallback (kind 26) reads. */
  public final AppCompatCheckBox cardSelectBottomSheetCheckBox;

  /**
   * Accepts cardsRv and mainButton but does not store them. The one check box found by bind is
   * assigned to both check box fields.
   */
  public DialogBottomSheetCardSelectBinding(ConstraintLayout rootView,
      RecyclerView cardsRv, AppCompatCheckBox checkBox,
      AppCompatButton mainButton) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.cardSelectBottomSheetCheckBox = checkBox;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DialogBottomSheetCardSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogBottomSheetCardSelectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_card_select, parent, false);
    // The view is added only on request, after an unattached inflate; a true flag needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogBottomSheetCardSelectBinding bind(View rootView) {
    int id;
    // Each id is set just before its lookup, so on a break id names the view not found. The label
    // and the later String can both be called missingId because Java keeps labels in a separate
    // namespace.
    missingId: {
      id = R.id.cards_rv;
      RecyclerView cardsRv = ViewBindings.findChildViewById(rootView, id);
      if (cardsRv == null) {
        break missingId;
      }

      id = R.id.check_box;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.main_button;
      AppCompatButton mainButton = ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different top element throws
      // ClassCastException.
      return new DialogBottomSheetCardSelectBinding((ConstraintLayout) rootView, cardsRv, checkBox, mainButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
