package uz.agrobank.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * There is no bind or inflate here. Callers must build it through the constructor with views they
 * already hold.
 */
public final class ItemWidgetHeaderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView text;

  public ItemWidgetHeaderBinding(ConstraintLayout rootView, TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
