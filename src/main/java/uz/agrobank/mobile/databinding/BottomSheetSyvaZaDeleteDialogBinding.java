package uz.agrobank.mobile.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import m2.ViewBinding;

public final class BottomSheetSyvaZaDeleteDialogBinding implements ViewBinding {

	public final AppCompatButton deleteButton;

	public final ConstraintLayout rootLayout;


	@Override
	public View getRoot() {
		return this.rootLayout;
	}


	/**
	 * The cancel button is accepted but not stored; only delete and root are kept.
	 */
	public BottomSheetSyvaZaDeleteDialogBinding(ConstraintLayout rootLayout, AppCompatButton deleteButton, AppCompatButton cancelButton) {
		super();
		this.rootLayout = rootLayout;
		this.deleteButton = deleteButton;
	}

}
