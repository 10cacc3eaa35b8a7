/*
 * Binds card_limit_screen, whose only required child is a RecyclerView under recycler_view, and
 * exposes the root and that list. Inflation goes through the three-argument inflate, which
 * optionally attaches the root and then calls bind.
 */
package uz.agrobank.mobile.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import uz.agrobank.mobile.R;
import androidx.viewbinding.ViewBindings;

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

    public static CardLimitScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CardLimitScreenBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // With false, the parent provides layout params only, and the addView below attaches the
        // root once.
        View root = inflater.inflate(R.layout.card_limit_screen, parent, false);
        if (attachToParent) {
            // attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With a single lookup, a failure message always names recycler_view.
     */
    public static CardLimitScreenBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new CardLimitScreenBinding((ConstraintLayout) rootView, recyclerView);
        }
        // Turns the id into its resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
