package uz.agrobank.mobile.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.athkalia.emphasis.EmphasisTextView;

import viewbinding.ViewBinding;

/**
 * It has no inflate method, so the caller supplies both views. Neither is checked for null here.
 */
public final class ItemSearchResponseBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final EmphasisTextView emphasisText;

  public ItemSearchResponseBinding(ConstraintLayout rootView,
      EmphasisTextView emphasisText) {
    this.rootView = rootView;
    this.emphasisText = emphasisText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
