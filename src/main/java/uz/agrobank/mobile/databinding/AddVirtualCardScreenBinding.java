/*
 * Inflates add_virtual_card_screen and wraps its root as a ConstraintLayout without looking up any
 * child views. Both inflate forms funnel into bind.
 */
package uz.agrobank.mobile.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import uz.agrobank.mobile.R;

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

	public static AddVirtualCardScreenBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static AddVirtualCardScreenBinding inflate(LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		// false leaves attachment to the addView below, so the root is added once, with the
		// parent's layout params.
		View root = inflater.inflate(R.layout.add_virtual_card_screen, parent, false);
		if (attachToParent) {
			// A null parent combined with attachToParent true throws NullPointerException here.
			parent.addView(root);
		}
		return bind(root);
	}

	public static AddVirtualCardScreenBinding bind(View rootView) {
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}
		// A null root fails above with "rootView"; a non-ConstraintLayout root throws
		// ClassCastException.
		return new AddVirtualCardScreenBinding((ConstraintLayout) rootView);
	}
}
