/*
 * Animator listener that finishes a left swipe. When the exit animation ends, it removes the
 * stack's current top view and clears that reference.
 */
package ui.swipestack;

import android.animation.Animator;

import android.animation.AnimatorListenerAdapter;

import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.newMyStackSwiper.SwipeStack;

public final class SwipeRemoveListener extends AnimatorListenerAdapter {
    public final SwipeTouchListener touchListener;

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        SwipeTouchListener swipeTouchListener = this.touchListener;
        SwipeStack swipeStack = swipeTouchListener.stack;
        // The null check keeps a second end callback from removing a view twice.
        if (swipeStack.topView != null) {
            swipeStack.removeView(swipeStack.topView);
            swipeStack.topView = null;
        }
        swipeStack.getChildCount();
    }

    public SwipeRemoveListener(SwipeTouchListener swipeTouchListener) {
        this.touchListener = swipeTouchListener;
    }
}
