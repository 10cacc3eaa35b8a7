package app.view

import android.content.Context
import kotlin.math.roundToInt

/**
 * View helpers of the identification screens.
 */
object ViewUtils {
    /** [value] density-independent pixels in pixels of [context]'s display, rounded. */
    @JvmStatic
    fun dp(context: Context, value: Int): Int = (value * context.resources.displayMetrics.density).roundToInt()
}
