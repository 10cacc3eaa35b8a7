package uz.agrobank.mobile.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Keeps only the root and the checkbox from the card selection dialog.
 */
public final class DialogBottomSheetCardSelectBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatCheckBox checkBox;

  /**
   * This constructor takes cardsRv and mainButton but does not store them.
   */
  public DialogBottomSheetCardSelectBinding(ConstraintLayout rootView,
      RecyclerView cardsRv, AppCompatCheckBox checkBox,
      AppCompatButton mainButton) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
