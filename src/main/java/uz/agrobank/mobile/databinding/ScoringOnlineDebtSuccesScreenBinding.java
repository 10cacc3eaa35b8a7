/*
 * Implements ViewBinding with no view fields or factories; getRoot returns null.
 */
package uz.agrobank.mobile.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ScoringOnlineDebtSuccesScreenBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
