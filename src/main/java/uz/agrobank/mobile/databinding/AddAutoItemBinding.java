package uz.agrobank.mobile.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import m2.ViewBinding;

/**
 * Binding whose root is the given constraint layout.
 */
public final class AddAutoItemBinding implements ViewBinding {

	public final ConstraintLayout rootLayout;

	@Override
	public View getRoot() {
		return this.rootLayout;
	}


	public AddAutoItemBinding(ConstraintLayout rootLayout) {
		super();
		this.rootLayout = rootLayout;
	}

}
