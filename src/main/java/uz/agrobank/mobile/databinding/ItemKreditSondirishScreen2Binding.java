/*
 * Declares no fields or factories; getRoot returns null, so there is no root view to add.
 */
package uz.agrobank.mobile.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemKreditSondirishScreen2Binding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
