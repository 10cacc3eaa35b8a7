/*
 * Fades and shrinks an image while an animator runs, setting alpha and both scales to one minus
 * the animated value, so 0.2 gives 0.8.
 */
package app.loading

import android.animation.ValueAnimator
import android.widget.ImageView

class FadeScaleListener(
  val image: ImageView
) : ValueAnimator.AnimatorUpdateListener {

  override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
    val value = 1.0f - valueAnimator.animatedValue as Float
    image.apply {
      alpha = value
      scaleX = value
      scaleY = value
    }
  }
}
