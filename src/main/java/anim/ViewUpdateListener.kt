package anim

import android.animation.ValueAnimator
import android.view.View

/** Applies the animated value to the view's alpha and scale as it runs. */
class ViewUpdateListener(
    val mode: Int,
    val view: View
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val value = valueAnimator.animatedValue as Float
        view.alpha = value
        view.scaleX = value
        view.scaleY = value
    }
}
