/*
 * Data holder pairing a bounding rectangle with its confidence and integer label.
 */
package app.detection

import android.graphics.RectF

data class DetectionBox(
    @JvmField val rect: RectF,
    val confidence: Float,
    val label: Int,
)
