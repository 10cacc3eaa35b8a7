package uz.agrobank.mobile.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewBinding;

/**
 * Has no inflate or bind method here, so callers must pass both views to the constructor.
 */
public final class ItemAddPlotejBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ConstraintLayout content;

  public ItemAddPlotejBinding(ConstraintLayout rootView,
      ConstraintLayout content) {
    this.root = rootView;
    this.content = content;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
