/*
 * Holds no views; its only method, getRoot, returns null every time.
 */
package uz.agrobank.mobile.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ReferenceSelfEmployedBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
