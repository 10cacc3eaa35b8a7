package uz.agrobank.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewBinding;

/**
 * Has no inflate or bind method, so callers build it from views they already found; nothing is
 * checked for null.
 */
public final class ItemHeaderSyvaZaHistoryBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final TextView titleText;

  public ItemHeaderSyvaZaHistoryBinding(ConstraintLayout rootView,
      TextView titleText) {
    this.root = rootView;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
