/*
 * Once the QR frame has been laid out, starts an endless animation that slides the scan line
 * between the top and bottom of the frame image.
 */
package app.ui.overlay

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import app.view.ViewUtils
import uz.myid.android.sdk.ui.component.QrFrameView

internal class QrScanLineAnimator(private val view: QrFrameView) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // The listener removes itself on its first call, so the animation starts only once, and
        // only after layout has given the frame a height.
        QrFrameView.frameImageOf(view).viewTreeObserver.removeOnGlobalLayoutListener(this)
        val param = QrFrameView.scannerBarOf(view)
        // Moves the scan line up and down inside the frame, 16dp from each edge
        ObjectAnimator.ofFloat(param, "translationY", ViewUtils.dp(view.context, 16).toFloat(), QrFrameView.frameImageOf(view).height.toFloat() - ViewUtils.dp(view.context, 16)).apply {
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            interpolator = AccelerateDecelerateInterpolator()
            duration = 1600L
        }.start()
    }
}
