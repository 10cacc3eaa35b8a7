package uz.agrobank.mobile.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import m2.ViewBinding;

public final class BottomSheetSyvaZaDetailsDialogBinding implements ViewBinding {

	public final LinearLayoutCompat detailsLayout;

	public final ConstraintLayout rootLayout;


	@Override
	public final View getRoot() {
		return this.rootLayout;
	}

	/**
	 * The content layout is accepted but not kept; only root and details are stored.
	 */
	public BottomSheetSyvaZaDetailsDialogBinding(ConstraintLayout rootLayout, LinearLayoutCompat detailsLayout, LinearLayoutCompat contentLayout) {
		super();
		this.rootLayout = rootLayout;
		this.detailsLayout = detailsLayout;
	}

}
