/*
 * Implements ViewBinding without fields or factories; getRoot always returns null.
 */
package uz.agrobank.mobile.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class CreditScreenCalendarBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
