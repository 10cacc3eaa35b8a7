/*
 * Drags the top card of a SwipeStack with the finger and decides on release whether it flies off
 * or springs back. Touch down records the pointer and the start point. Each move shifts the card
 * by the offset from that start and derives a progress value from -1 to 1, which drives rotation
 * and optional fading. On release, the card centre is compared with thirds of the stack width: the
 * outer thirds send it off that side and remove it, and the middle third returns it to
 * originX/originY.
 */
package ui.swipestack;

import android.animation.Animator;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import android.animation.AnimatorListenerAdapter;

import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.newMyStackSwiper.SwipeStack;

public final class SwipeTouchListener implements View.OnTouchListener {

    public final SwipeStack stack;

    // Animation & thresholds
    public float maxRotation = 30f;
    /**
     * Fading only happens when this is below 1; at the default of 1 the card stays fully opaque
     * while it is dragged.
     */
    public float alphaThreshold = 1f;
    public int animDuration = 300;

    // State
    public boolean swiping;
    public float downX, downY;
    /**
     * Pointer id captured at touch down; moves look up its current index from this id.
     */
    public int pointerId;
    public float originX, originY;
    public View card;

    public SwipeTouchListener(SwipeStack stack) {
        this.stack = stack;
    }

    /**
     * Returns the card to its saved origin with no rotation and full alpha. The overshoot makes it
     * pass the origin slightly before it settles, and the null listener drops any exit listener
     * left on the animator.
     */
    public final void animateBack() {
        card.animate()
                .x(originX)
                .y(originY)
                .rotation(0f)
                .alpha(1f)
                .setDuration(animDuration)
                .setInterpolator(new OvershootInterpolator(1.4f))
                .setListener(null);
    }

    /**
     * Right-hand exit: the swiping check turns a repeat call into a no-op, and cancelling the
     * running animation makes the new one start from the card's current spot. When it ends, the
     * top view is removed.
     */
    public final void animateOffScreen(final int duration) {
        if (!swiping) return;
        swiping = false;
        card.animate().cancel();
        card.animate()
                .x(card.getX() + stack.getWidth())
                .rotation(maxRotation)
                .alpha(0f)
                .setDuration(duration)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        if (stack.topView != null) {
                            stack.removeView(stack.topView);
                            stack.topView = null;
                        }
                        stack.getChildCount();
                    }
                });
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!swiping || !stack.isEnabled()) return false;
                v.getParent().requestDisallowInterceptTouchEvent(true);
                stack.getClass();
                pointerId = event.getPointerId(0);
                downX = event.getX(pointerId);
                downY = event.getY(pointerId);
                return true;

            case MotionEvent.ACTION_MOVE: {
                int index = event.findPointerIndex(pointerId);
                // A negative index means the tracked pointer is not in this event, so the move is
                // ignored.
                if (index < 0) return false;

                float dx = event.getX(index) - downX;
                float dy = event.getY(index) - downY;
                float newX = card.getX() + dx;
                float newY = card.getY() + dy;
                card.setX(newX);
                card.setY(newY);

                // Horizontal offset from the origin as a fraction of the stack width, clamped to
                // -1..1. For example, 250 px right in a 1000 px stack gives 0.25, which with
                // maxRotation 30 tilts the card 7.5 degrees.
                float progress = Math.min(
                        Math.max((newX - originX) / stack.getWidth(), -1f),
                        1f);
                stack.getClass();

                if (maxRotation > 0f) {
                    card.setRotation(maxRotation * progress);
                }
                if (alphaThreshold < 1f) {
                    // Alpha reaches 0 at half the stack width; a progress of 0.25 gives 1 - 0.5 =
                    // 0.5.
                    float fade = 1f - Math.min(Math.abs(progress * 2f), 1f);
                    card.setAlpha(fade);
                }
                return true;
            }

            case MotionEvent.ACTION_UP:
                v.getParent().requestDisallowInterceptTouchEvent(false);
                stack.getClass();

                // A disabled stack never dismisses a card, so the card is sent back.
                if (!stack.isEnabled()) {
                    animateBack();
                    return true;
                }

                float cWidth = card.getX() + card.getWidth() / 2;
                float third = stack.getWidth() / 3f;

                // With a stack 900 wide, third is 300. A centre at 250 exits left unless the
                // allowed directions value is 2, a centre at 650 passes 600 and exits right unless
                // it is 1, and a centre from 300 to 600 springs back.
                if (cWidth < third && stack.getAllowedSwipeDirections() != 2) {
                    // Swipe the card off to the left.
                    int duration = animDuration / 2;
                    if (swiping) {
                        swiping = false;
                        card.animate().cancel();
                        // Mirrors animateOffScreen toward the left with negative rotation;
                        // SwipeRemoveListener removes the top view when the animation ends.
                        card.animate()
                                .x(card.getX() - stack.getWidth())
                                .rotation(-maxRotation)
                                .alpha(0f)
                                .setDuration(duration)
                                .setListener(new SwipeRemoveListener(this));
                    }
                } else if (cWidth > (third * 2) && stack.getAllowedSwipeDirections() != 1) {
                    animateOffScreen(animDuration / 2);
                } else {
                    animateBack();
                }
                // The release is consumed whichever branch ran.
                return true;

            default:
                return false;
        }
    }
}
