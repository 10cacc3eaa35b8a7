package uz.agrobank.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.ViewBinding;

/**
 * Built only from views the caller supplies. The constructor does no null checks.
 */
public final class ItemSelectStringBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView text;

  public ItemSelectStringBinding(ConstraintLayout rootView, TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
