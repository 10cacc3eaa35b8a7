/*
 * Scales one camera frame onto the drawable's bounds, or onto the full screen size when no bounds
 * were set, and writes the frame result's debug lines over it from the top down.
 */
package uz.creator.card_scanner.cardscan_ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import app.scan.analyzer.FrameAnalyzer.FrameResult

/**
 * The scanner's debug window (debuggable builds): a frame scaled to the window, with the text
 * read on it written over it.
 */
class DebugView(
    context: Context,
    private val frameImage: Bitmap,
    private val frameResult: FrameResult,
    private val screenSize: Point,
) : Drawable() {

    private val paint = Paint().apply {
        color = Color.GREEN
        // 12 sp in pixels, since scaledDensity includes the font scale: 12 × 3.0 gives 36 px.
        textSize = 12 * context.resources.displayMetrics.scaledDensity
    }

    override fun draw(canvas: Canvas) {
        val area = bounds.takeUnless { it.isEmpty } ?: Rect(0, 0, screenSize.x, screenSize.y)
        canvas.drawBitmap(frameImage, null, area, null)
        // y is a baseline, so the first line sits one text size below the top, and each later line
        // is one textSize lower: 36, 72, 108 px at 36 px text.
        var y = area.top + paint.textSize
        for (line in frameResult.debugInfo.orEmpty()) {
            canvas.drawText(line, area.left.toFloat(), y, paint)
            y += paint.textSize
        }
    }

    /**
     * Alpha and the colour filter reach only the text, because the bitmap is drawn with a null
     * paint.
     */
    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
