/*
 * Binds bottom_sheet_select_dialog, requiring a RecyclerView under rv and a text view under
 * title_text, and exposes the root and the RecyclerView. There are three inflate forms. The
 * two-argument one uses parent only for layout params and never attaches the root. The
 * three-argument one may attach the root and then delegates to bind, and the one-argument form
 * routes through it with a null parent.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import uz.agrobank.mobile.R;

public final class BottomSheetSelectDialogBinding implements ViewBinding {


	@Override
	public View getRoot() {
		return this.rootLayout;
	}

    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;

    public BottomSheetSelectDialogBinding(ConstraintLayout rootLayout, RecyclerView recyclerView) {
        super();
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }


    /**
     * Unlike the three-argument form, this never attaches the root, whatever parent is; it repeats
     * bind's two checks inline.
     */
    public static BottomSheetSelectDialogBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.bottom_sheet_select_dialog, parent, false);
        // id of the view currently being looked up, reported if it is missing
        int id = R.id.rv;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv);
        if (recyclerView != null) {
            id = R.id.title_text;
            // The title text must exist but is not kept.
            if ((TextView) ViewBindings.findChildViewById(view, R.id.title_text) != null) {
                return new BottomSheetSelectDialogBinding((ConstraintLayout) view, recyclerView);
            }
        }
        // id is rv if the RecyclerView lookup failed, otherwise title_text.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static BottomSheetSelectDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomSheetSelectDialogBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_select_dialog, parent, false);
        // attachToParent with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks rv before title_text, so when both are missing the message names rv.
     */
    public static BottomSheetSelectDialogBinding bind(View view) {
        int id = R.id.rv;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv);
        if (recyclerView != null) {
            id = R.id.title_text;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.title_text) != null) {
                return new BottomSheetSelectDialogBinding((ConstraintLayout) view, recyclerView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
