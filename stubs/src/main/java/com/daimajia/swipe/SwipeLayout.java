// Stand-in for AndroidSwipeLayout's SwipeLayout (com.daimajia.swipe:library, served by no registry): a row that is
// either open (its actions shown) or closed; the members the code calls (open, close, the swipe listener), no dragging.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SwipeLayout extends FrameLayout {

    /** Hears a row open and close (app: the main screen's card rows keep one open at a time). */
    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    private final List<SwipeListener> listeners = new ArrayList<>();
    private boolean open;

    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    public void open() {
        if (open) return;
        for (SwipeListener l : new ArrayList<>(listeners)) l.onStartOpen(this);
        open = true;
        for (SwipeListener l : new ArrayList<>(listeners)) l.onOpen(this);
    }

    public void close() {
        if (!open) return;
        for (SwipeListener l : new ArrayList<>(listeners)) l.onStartClose(this);
        open = false;
        for (SwipeListener l : new ArrayList<>(listeners)) l.onClose(this);
    }
}
