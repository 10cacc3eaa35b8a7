package uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.newMyStackSwiper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.FrameLayout;

import ui.swipestack.SwipeStackDataObserver;
import ui.swipestack.SwipeTouchListener;

/**
 * A stack of cards from an adapter; the top card can be swiped off to the left or right (see
 * SwipeTouchListener), and the next card of the adapter takes its place.
 */
public class SwipeStack extends FrameLayout {
    /** 0: both directions, 1: only to the left, 2: only to the right. */
    public int allowedSwipeDirections;
    public View topView;
    public Adapter adapter;
    public int nextPosition;
    public final SwipeStackDataObserver dataObserver = new SwipeStackDataObserver(this);
    public final SwipeTouchListener touchListener = new SwipeTouchListener(this);

    public SwipeStack(Context context) {
        super(context);
    }

    public SwipeStack(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getAllowedSwipeDirections() {
        return allowedSwipeDirections;
    }

    public void setAllowedSwipeDirections(int directions) {
        allowedSwipeDirections = directions;
    }

    public void setAdapter(Adapter newAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(dataObserver);
        }
        adapter = newAdapter;
        nextPosition = 0;
        removeAllViews();
        topView = null;
        adapter.registerDataSetObserver(dataObserver);
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The swiped card was removed: the adapter's next card becomes the top one.
        if (topView == null && adapter != null && nextPosition < adapter.getCount()) {
            View card = adapter.getView(nextPosition++, null, this);
            addView(card);
            topView = card;
            touchListener.card = card;
            touchListener.originX = card.getX();
            touchListener.originY = card.getY();
            touchListener.swiping = true;
            card.setOnTouchListener(touchListener);
        }
    }

    @Override
    public void removeView(View view) {
        super.removeView(view);
        requestLayout();
    }
}
