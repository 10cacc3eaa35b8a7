package uz.agrobank.mobile.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import m2.ViewBinding;

/**
 * Binding that exposes only its root constraint layout.
 */
public final class AddVirtualCardScreenBinding implements ViewBinding {


	public final ConstraintLayout rootLayout;

	@Override
	public final View getRoot() {
		return this.rootLayout;
	}

	public AddVirtualCardScreenBinding(ConstraintLayout rootLayout) {
		super();
		this.rootLayout = rootLayout;
	}

}
