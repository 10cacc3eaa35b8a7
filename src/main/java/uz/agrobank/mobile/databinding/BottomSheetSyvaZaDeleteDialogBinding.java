/*
 * Binds the bottom_sheet_syva_za_delete_dialog layout, requiring a delete button and a cancel
 * button but exposing only the root and the delete button.
 */
package uz.agrobank.mobile.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import uz.agrobank.mobile.R;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetSyvaZaDeleteDialogBinding implements ViewBinding {

	public final AppCompatButton deleteButton;

	public final ConstraintLayout rootLayout;


	@Override
	public View getRoot() {
		return this.rootLayout;
	}


	/**
	 * bind must find cancelButton, but the binding does not keep it.
	 */
	public BottomSheetSyvaZaDeleteDialogBinding(ConstraintLayout rootLayout, AppCompatButton deleteButton, AppCompatButton cancelButton) {
		super();
		this.rootLayout = rootLayout;
		this.deleteButton = deleteButton;
	}

	public static BottomSheetSyvaZaDeleteDialogBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static BottomSheetSyvaZaDeleteDialogBinding inflate(LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		// false leaves attachment to the addView below, so the root is added once.
		View root = inflater.inflate(R.layout.bottom_sheet_syva_za_delete_dialog, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static BottomSheetSyvaZaDeleteDialogBinding bind(View rootView) {
		int id;
		// id is set before each lookup, so a break leaves it naming the missing button:
		// delete_button is checked first, then cancel_button.
		missingId: {
			id = R.id.delete_button;
			AppCompatButton deleteButton = ViewBindings.findChildViewById(rootView, id);
			if (deleteButton == null) {
				break missingId;
			}

			id = R.id.cancel_button;
			AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
			if (cancelButton == null) {
				break missingId;
			}

			// The root cast throws ClassCastException if the layout root is not a
			// ConstraintLayout.
			return new BottomSheetSyvaZaDeleteDialogBinding((ConstraintLayout) rootView, deleteButton, cancelButton);
		}
		// Converts the numeric id into its resource name for the error message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
