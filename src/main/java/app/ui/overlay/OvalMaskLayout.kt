/*
 * Paints an opaque white sheet over its whole area and cuts a transparent circle or oval out of
 * it, so only that window shows what lies behind the layout. The window uses the same formulas as
 * FaceFrameView's frame, and AppConfig.shape 2 selects the oval.
 */
package app.ui.overlay

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.widget.FrameLayout
import app.view.ViewUtils
import image.AppConfig

internal class OvalMaskLayout(context: Context) : FrameLayout(context, null, 0) {

    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val xfermodeClear = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

    private val radius: Float
        get() = (width / 2) - strokeWidth
    private val strokeWidth: Float
        get() = ViewUtils.dp(context, 8).toFloat()

    private fun setShapeCircle(canvas: Canvas) {
        val x = width / 2
        canvas.drawCircle(x.toFloat(), (height / 2).toFloat(), radius, clearPaint)
    }

    private fun setShapeEllipse(canvas: Canvas) {
        canvas.drawOval(
            strokeWidth,
            strokeWidth,
            width - strokeWidth,
            (height - strokeWidth * 3),
            clearPaint
        )
    }

    override fun dispatchDraw(canvas: Canvas) {
        // All drawing goes into an offscreen layer, so CLEAR removes pixels only from this layer
        // and not from anything drawn beneath the layout.
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        super.dispatchDraw(canvas)
        // Cover the children in white, then clear the face window out of it
        clearPaint.isAntiAlias = true
        clearPaint.color = Color.WHITE
        clearPaint.alpha = 255
        // The rect is drawn before the xfermode is set, so it lands as plain opaque white over the
        // children.
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), clearPaint)
        clearPaint.style = Paint.Style.FILL
        clearPaint.xfermode = xfermodeClear
        if (AppConfig.shape == 2){
            setShapeEllipse(canvas)
        }else{
            setShapeCircle(canvas)
        }
        // Restoring the layer composites the white sheet, with its transparent hole, onto the real
        // canvas.
        canvas.restoreToCount(layer)
        // The xfermode must be cleared here because clearPaint is reused, and otherwise the next
        // frame's white rect would erase instead of paint.
        clearPaint.xfermode = null
    }
}
