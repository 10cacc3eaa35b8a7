package uz.myid.android.sdk.ui.component

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * Displays a QR scanning frame with a scan line on top of it.
 */
class QrFrameView(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {
    private val frameImage: ImageView by lazy {
        ImageView(this.context)
    }

    private val scannerBar: View by lazy {
        View(this.context)
    }

    private var scanAnimator: ObjectAnimator? = null
    init {
        removeAllViews()
        addView(frameImage)
        addView(scannerBar)
        // Heights are zero until layout, so the animation waits for the first global layout and
        // removes the listener so it starts only once.
        frameImage.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Once the frame is measured, move the scan line over its height
                frameImage.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Moves the scan line from the top of the frame to its bottom edge, using the
                // height measured at that first layout.
                scanAnimator = ObjectAnimator.ofFloat(scannerBar, View.TRANSLATION_Y, 0f, frameImage.height.toFloat()).apply {
                    repeatCount = ValueAnimator.INFINITE
                    // Reverse mode sends the line back up after each pass, with no jump to the
                    // top.
                    repeatMode = ValueAnimator.REVERSE
                    start()
                }
            }
        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        scanAnimator?.start()
    }

    override fun onDetachedFromWindow() {
        scanAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    companion object {
        // Access to the frame image and scan line for the overlay helpers in app.ui.overlay.
        fun frameImageOf(view: QrFrameView): ImageView = view.frameImage

        fun scannerBarOf(view: QrFrameView): View = view.scannerBar
    }
}
