/*
 * Declares a ViewBinding that holds no views, with getRoot returning null.
 */
package uz.agrobank.mobile.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class WorkExperienceScreenBinding implements ViewBinding {

  @Override
  public final View getRoot() {
    return null;
  }
}
