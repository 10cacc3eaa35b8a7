/*
 * A non-cancelable loading dialog whose progress image spins while it is shown, with animated show
 * and hide. A main-thread handler can post showTask after the configured delay; scheduleVisibility
 * decides whether to post it, cancel it or show at once, and isLast marks a post as pending.
 * showWithAnimation and hideWithAnimation share ready, startTime and the current animators. The
 * ready flag blocks a second show until a hide runs, and startTime decides how long each animation
 * lasts.
 */
package app.loading

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import anim.ViewUpdateListener
import uz.agrobank.mobile.R

class LoadingDialog(
  config: DialogConfig
) : Dialog(config.context, false, null as DialogInterface.OnCancelListener?) {

  /**
   * Both values come from DialogConfig, which fixes them at 500 ms whatever context is passed in.
   */
  val delay = config.delay
  val duration = config.duration

  val handler = Handler(Looper.getMainLooper())

  var showAnimator: ValueAnimator? = null
  var hideAnimator: ValueAnimator? = null
  var spinner: RotateAnimation? = null

  var isLast = false
  var scheduled = false
  var ready = true
  var startTime = -1L

  val showTask = Runnable {
    isLast = false
    showWithAnimation()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setCancelable(false)
    setContentView(R.layout.dialog)
    window?.setBackgroundDrawableResource(android.R.color.transparent)

    findViewById<TextView>(R.id.loading_tv)!!.visibility = View.GONE
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // A pending show post is dropped whenever the window attaches or detaches, so showTask does
    // not run after such a change.
    handler.removeCallbacks(showTask)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    handler.removeCallbacks(showTask)
  }

  /**
   * Calls are synchronized, so calls from different threads update isLast and the pending post one
   * at a time. Visible with a show pending cancels the post and shows at once. Hidden with a show
   * pending leaves it pending. Hidden with nothing pending posts showTask after the delay. Visible
   * with nothing pending shows at once.
   */
  @Synchronized
  fun scheduleVisibility(visible: Boolean) {
    scheduled = false

    if (isLast) {
      if (!visible) {
        return
      } else {
        handler.removeCallbacks(showTask)
        isLast = false
      }
    } else if (!visible) {
      handler.postDelayed(showTask, delay.toLong())
      isLast = true
      return
    }

    showWithAnimation()
  }

  fun showWithAnimation() {
    try {
      if (ready) {
        ready = false
        hideAnimator?.cancel()
        show()

        val img = findViewById<ImageView>(R.id.progress_img)!!

        // The time since startTime, clamped to duration, sets both the end value and the length of
        // the show animation. Because startTime begins at -1, the first show gets the full 500 ms
        // and runs from 0.2 to 1.0 over 500 ms.
        var delta = System.currentTimeMillis() - startTime
        if (delta > duration) {
          delta = duration.toLong()
        }

        img.alpha = 1.0f - delta / duration.toLong()

        showAnimator?.cancel()

        showAnimator = ValueAnimator.ofFloat(0.2f, delta.toFloat() / duration.toFloat()).apply {
          interpolator = DecelerateInterpolator()
          this.duration = delta
          addUpdateListener(ViewUpdateListener(2, img))
        }.also {
          startTime = System.currentTimeMillis()
          it.start()
          spinner?.cancel()
          spinner = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).also {
            it.duration = duration.toLong()
          }
          // A repeatCount of -1 is Animation.INFINITE, so the image keeps turning, one full turn
          // per duration.
          spinner!!.repeatCount = -1
          spinner!!.interpolator = LinearInterpolator()
          img.startAnimation(spinner)
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  fun hideWithAnimation() {
    try {
      handler.removeCallbacks(showTask)
      isLast = false
      ready = true
      val animator = showAnimator
      // With no show animator the dialog was never animated in, so it is dismissed at once.
      if (animator == null) {
        dismiss()
        return
      }

      animator.cancel()

      val img = findViewById<ImageView>(R.id.progress_img)!!

      var delta = System.currentTimeMillis() - startTime
      if (delta > duration) {
        delta = duration.toLong()
      }

      try {
        img.alpha = (delta / duration.toLong()).toFloat()

        hideAnimator?.cancel()

        // FadeScaleListener turns the 0.2 to delta/duration range into alpha and scale of one
        // minus that value, and dismiss runs when the animator ends. For example, a hide 200 ms
        // after showing takes the image from 0.8 to 0.6 over 200 ms.
        hideAnimator = ValueAnimator.ofFloat(0.2f, delta.toFloat() / duration.toFloat()).apply {
          interpolator = DecelerateInterpolator()
          this.duration = delta
          addUpdateListener(FadeScaleListener(img))
          addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
              dismiss()
            }
          })
        }.also {
          it.start()
        }
      } catch (e: Exception) {
        e.printStackTrace()
        dismiss()
      }
    } catch (e: Exception) {
      e.printStackTrace()
      dismiss()
    }
  }

  class DialogConfig(
    val context: Context,
  ) {
    val delay: Int = 500
    val duration: Int = 500
  }

  companion object {
    const val DEFAULT_MODE = 0
  }
}
