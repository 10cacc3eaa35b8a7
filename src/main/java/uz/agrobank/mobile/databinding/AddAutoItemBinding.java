/*
 * Inflates the add_auto_item layout and wraps its root as a ConstraintLayout. Both inflate forms
 * end in bind, which checks only that the root is not null.
 */
package uz.agrobank.mobile.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import uz.agrobank.mobile.R;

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

	public static AddAutoItemBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static AddAutoItemBinding inflate(LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		// With false, the parent only supplies layout params, and attachment happens once below.
		View root = inflater.inflate(R.layout.add_auto_item, parent, false);
		if (attachToParent) {
			// Needs a non-null parent when attachToParent is true.
			parent.addView(root);
		}
		return bind(root);
	}

	public static AddAutoItemBinding bind(View rootView) {
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}
		// Throws ClassCastException if the layout root is not a ConstraintLayout.
		return new AddAutoItemBinding((ConstraintLayout) rootView);
	}
}
