/*
 * Implements ViewBinding with no views at all; getRoot always returns null.
 */
package uz.agrobank.mobile.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ChooseCamGallery2Binding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
