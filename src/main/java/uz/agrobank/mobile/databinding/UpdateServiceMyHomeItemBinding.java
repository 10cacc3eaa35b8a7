/*
 * Declares a ViewBinding whose getRoot returns null and which holds no views.
 */
package uz.agrobank.mobile.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class UpdateServiceMyHomeItemBinding implements ViewBinding {

  @Override
  public final View getRoot() {
    return null;
  }
}
