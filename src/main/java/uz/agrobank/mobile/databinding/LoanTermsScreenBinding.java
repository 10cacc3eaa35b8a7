/*
 * Implements ViewBinding while holding nothing, so getRoot always returns null.
 */
package uz.agrobank.mobile.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LoanTermsScreenBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
