package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.keys.ViewFinder;

import m2.ViewBinding;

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
     * Inflates into parent without attaching it. Requires the list and the title text; the title
     * is checked but not stored. A missing view throws, naming the first id not found.
     */
    public static BottomSheetSelectDialogBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.bottom_sheet_select_dialog, parent, false);
        // id of the view currently being looked up, reported if it is missing
        int id = R.id.rv;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.rv, view);
        if (recyclerView != null) {
            id = R.id.title_text;
            if ((TextView) ViewFinder.findChildViewById(R.id.title_text, view) != null) {
                return new BottomSheetSelectDialogBinding((ConstraintLayout) view, recyclerView);
            }
        }
        // Names the id whose lookup returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
