package uz.agrobank.mobile.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a screen whose only bound child is one action button under a ConstraintLayout root.
 */
public final class ScreenRootBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final Button actionButton;

  public ScreenRootBinding(ConstraintLayout rootView, Button actionButton) {
    this.rootLayout = rootView;
    this.actionButton = actionButton;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }
}
