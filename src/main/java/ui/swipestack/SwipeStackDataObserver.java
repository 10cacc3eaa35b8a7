/*
 * Observer that makes the stack redraw and lay itself out again whenever its adapter data changes.
 */
package ui.swipestack;

import android.database.DataSetObserver;

import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.newMyStackSwiper.SwipeStack;

public final class SwipeStackDataObserver extends DataSetObserver {
    public final SwipeStack stack;

    public SwipeStackDataObserver(SwipeStack swipeStack) {
        this.stack = swipeStack;
    }

    @Override
    public final void onChanged() {
        super.onChanged();
        stack.invalidate();
        stack.requestLayout();
    }
}
