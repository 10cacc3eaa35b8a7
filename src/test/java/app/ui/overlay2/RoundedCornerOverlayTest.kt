/*
 * Draws a RoundedCornerOverlay across a whole bitmap with native graphics, so pixel values are
 * real, and probes two points near a corner to tell a rounded-rectangle cut-out from an oval one.
 */
package app.ui.overlay2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RoundedCornerOverlayTest {

    @Test
    fun theCutOutIsARectangleWithCornersOfTheCornerDimension() {
        val context = RuntimeEnvironment.getApplication()
        val radius = context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._130sdp)
        // A side of eight radii keeps the corners far apart, so near a corner an oval's edge lies
        // well away from a rounded rectangle's arc.
        val side = 8 * radius
        val screen = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888)
        RoundedCornerOverlay(context, Color.BLACK, RectF(0f, 0f, side.toFloat(), side.toFloat()))
            .draw(Canvas(screen), side, side, 0, 0)
        // Beyond the corner's arc the overlay stays; just inside it the view shows through (an oval would cover it).
        assertEquals(Color.BLACK, screen.getPixel(0, 0))
        // The point (0.4r, 0.4r) is 0.6r·√2 ≈ 0.85r from the corner circle's centre at (r, r),
        // inside radius r, so a rounded cut-out clears it; (0, 0) is ≈ 1.41r away and stays
        // covered.
        assertEquals(Color.TRANSPARENT, screen.getPixel(radius * 2 / 5, radius * 2 / 5))
    }
}
