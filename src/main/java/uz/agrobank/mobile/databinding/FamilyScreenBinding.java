/*
 * Implements ViewBinding with a getRoot that returns null and no fields.
 */
package uz.agrobank.mobile.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FamilyScreenBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
