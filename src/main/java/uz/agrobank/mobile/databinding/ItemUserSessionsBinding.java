/*
 * Implements ViewBinding with no fields; getRoot always returns null here.
 */
package uz.agrobank.mobile.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemUserSessionsBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
