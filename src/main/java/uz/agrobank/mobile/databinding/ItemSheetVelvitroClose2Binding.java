package uz.agrobank.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.ViewBinding;

public final class ItemSheetVelvitroClose2Binding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatButton actionButton;

  public ItemSheetVelvitroClose2Binding(ConstraintLayout rootView,
      AppCompatButton deleteCardButton, AppCompatButton actionButton,
      TextView exitInfoText, TextView exitText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  /**
   * Returns the rootView given to the constructor. Only rootView and actionButton are stored by
   * this binding.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
