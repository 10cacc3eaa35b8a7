/*
 * Implements ViewBinding with only getRoot, which returns null.
 */
package uz.agrobank.mobile.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemAllMycardsLittleBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
