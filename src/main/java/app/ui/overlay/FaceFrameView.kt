/*
 * Draws the circular or oval face frame and decides, from a detected face box, whether the face
 * fits inside it. checkFacePosition computes the frame edges with the same geometry onDraw uses,
 * judges position and size, and passes three flags to a FaceStateChecker. setFaceIsSuccess changes
 * the stroke colour and schedules a redraw. AppConfig.shape 2 selects the oval and 1 the circle;
 * any value outside those two makes checkFacePosition throw.
 */
package app.ui.overlay

import android.content.Context
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import app.auth.ViewProvider
import image.AppConfig
import app.scan.ViewBuilder
import app.view.ViewUtils

internal class FaceFrameView(context: Context) : View(context, null, 0) {

    /**
     * The colour is built on first read through the producer and cast to Int, and later reads
     * reuse that value.
     */
    private val colorErrorLazy = lazy(ViewProvider(context, 2))

    private val colorError: Int
        get() = colorErrorLazy.value as Int
    private val colorSuccessLazy = lazy(ViewBuilder(context, 4))

    private val colorSuccess: Int
        get() = colorSuccessLazy.value as Int

    private var faceIsSuccess = true

    /**
     * Recomputed from screen density on every read, so 8dp is 16px at density 2.
     */
    private val strokeWidth: Float
        get() = ViewUtils.dp(context, 8).toFloat()
    /**
     * The radius fills the width less one stroke; width / 2 is integer division, so width 1081 at
     * density 2 gives 540 - 16 = 524.
     */
    private val radius: Float
        get() = (width / 2) - strokeWidth

    /**
     * face must be in this view's pixel coordinates, because it is compared directly with width
     * and height.
     */
    fun checkFacePosition(
        face: RectF,
        faceProgress: Int,
        callback: FaceStateChecker
    ) {
        val topBorder = face.top
        val rightBorder = face.right
        val bottomBorder = face.bottom
        val leftBorder = face.left


        val strok = strokeWidth

        val frameTopBorder: Float
        val frameRightBorder: Float
        val frameBottomBorder: Float
        // For the oval, the frame runs from one stroke inside the top, left and right edges down
        // to three strokes above the bottom, matching the oval drawn in onDraw.
        if (AppConfig.shape == 2) {
            frameTopBorder = strok
            frameBottomBorder = height - (strok * 3)
            frameRightBorder = width - strok
        } else {
            // For the circle, the top and bottom edges lie one radius above and below the vertical
            // centre.
            frameTopBorder = (height / 2) - radius
            frameBottomBorder = (height / 2) + radius
            frameRightBorder = width - strok
        }

        // Only portrait mode requires the face to lie inside the frame
        val config = context.resources.getConfiguration()
        val isFaceInFrame = if (
            config.orientation == Configuration.ORIENTATION_PORTRAIT &&
            (topBorder < frameTopBorder ||
                    bottomBorder > frameBottomBorder ||
                    leftBorder < strok ||
                    rightBorder > frameRightBorder)
        )
            false else true

        // Size is judged by height alone, so a 700px face in a 1000px view gives 0.7.
        val heightRatio: Float = face.height() / height


        // With shape 1, that 0.7 is above the 0.65 limit, so the face is not too small.
        val ratioLimit: Float = when (AppConfig.shape) {
            1 -> 0.65f
            2 -> 0.6f
            else -> throw NoWhenBranchMatchedException()
        }

        // During countdown steps 1 and 2, both limits loosen by 0.05, so a face already being
        // counted must drift further before it fails.
        val isTooSmall = heightRatio <= if (
            faceProgress in 1..2
        )
            ratioLimit - 0.05f
        else ratioLimit
        val isTooBig = heightRatio >= if (
            faceProgress in 1..2
        )
            1.05f
        else 1.0f
        callback.invoke(isFaceInFrame, isTooSmall, isTooBig)
    }

    override fun onDraw(canvas: Canvas) {
        if (canvas != null) {
            val paint = Paint().apply {
                color = if (faceIsSuccess) colorError else colorSuccess
                alpha = 255
                // This strokeWidth belongs to the Paint and is in raw pixels, while the
                // coordinates below use the view's 8dp strokeWidth property.
                strokeWidth = 8f
                style = Paint.Style.STROKE
            }
            if (AppConfig.shape == 2) {
                canvas.drawOval(
                    strokeWidth,
                    strokeWidth,
                    canvas.width - strokeWidth,
                    (canvas.height - strokeWidth * 3),
                    paint
                )
            } else {
                canvas.drawCircle(
                    (canvas.width / 2).toFloat(),
                    (canvas.height / 2).toFloat(),
                    radius,
                    paint
                )
            }
        }
        super.onDraw(canvas)
    }

    fun setFaceIsSuccess(isSuccess: Boolean) {
        if (faceIsSuccess && !isSuccess) return
        if (!faceIsSuccess && isSuccess) return
        faceIsSuccess = !isSuccess
        // postInvalidate only queues the redraw, so this method may be called off the UI thread.
        postInvalidate()
    }
}
