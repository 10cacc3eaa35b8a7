/*
 * Drives an ExpandableLayout from an animator. On every frame, the animator's current value, which
 * must be a Float or the cast fails, becomes the layout's expansion.
 */
package expansion;

import android.animation.ValueAnimator;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ExpansionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ExpandableLayout layout;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float expansion = (Float) valueAnimator.getAnimatedValue();
        this.layout.setExpansion(expansion);
    }

    public ExpansionUpdateListener(ExpandableLayout layout) {
        this.layout = layout;
    }
}
