package uz.agrobank.mobile.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Wraps only a root view, with no child fields and no inflate method here.
 */
public final class FinesScreenBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public FinesScreenBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
