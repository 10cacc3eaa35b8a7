/*
 * Binds bottom_sheet_syva_za_details_dialog, requiring two LinearLayoutCompat children,
 * details_layout and content_layout, and exposing the root and the details layout. Inflation goes
 * through the three-argument inflate, which optionally attaches the root and then calls bind.
 */
package uz.agrobank.mobile.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import uz.agrobank.mobile.R;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetSyvaZaDetailsDialogBinding implements ViewBinding {

	public final LinearLayoutCompat detailsLayout;

	public final ConstraintLayout rootLayout;


	@Override
	public final View getRoot() {
		return this.rootLayout;
	}

	/**
	 * contentLayout has to be found by bind but is not stored.
	 */
	public BottomSheetSyvaZaDetailsDialogBinding(ConstraintLayout rootLayout, LinearLayoutCompat detailsLayout, LinearLayoutCompat contentLayout) {
		super();
		this.rootLayout = rootLayout;
		this.detailsLayout = detailsLayout;
	}

	public static BottomSheetSyvaZaDetailsDialogBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static BottomSheetSyvaZaDetailsDialogBinding inflate(LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		// Passing false means only the addView below can attach the root, so it is never attached
		// twice.
		View root = inflater.inflate(R.layout.bottom_sheet_syva_za_details_dialog, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static BottomSheetSyvaZaDetailsDialogBinding bind(View rootView) {
		int id;
		// Setting id before each lookup makes a break leave id on the missing child;
		// details_layout is checked first.
		missingId: {
			id = R.id.details_layout;
			LinearLayoutCompat detailsLayout = ViewBindings.findChildViewById(rootView, id);
			if (detailsLayout == null) {
				break missingId;
			}

			id = R.id.content_layout;
			LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
			if (contentLayout == null) {
				break missingId;
			}

			// A root that is not a ConstraintLayout throws ClassCastException here.
			return new BottomSheetSyvaZaDetailsDialogBinding((ConstraintLayout) rootView, detailsLayout, contentLayout);
		}
		// The resource name, not the raw number, goes into the exception text.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
