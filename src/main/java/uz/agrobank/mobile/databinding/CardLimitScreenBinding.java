package uz.agrobank.mobile.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import m2.ViewBinding;

/**
 * Binding that holds its root layout and the list view.
 */
public final class CardLimitScreenBinding implements ViewBinding {


    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;

    @Override
    public View getRoot() {
        return this.rootLayout;
    }


    public CardLimitScreenBinding(ConstraintLayout rootLayout, RecyclerView recyclerView) {
        super();
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

}
