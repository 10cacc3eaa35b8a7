/*
 * ViewBinding with no fields or inflate methods; getRoot always returns null.
 */
package uz.agrobank.mobile.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class AddAccountNumberScreenBinding implements ViewBinding {

	@Override
	public View getRoot() {
		return null;
	}

}
