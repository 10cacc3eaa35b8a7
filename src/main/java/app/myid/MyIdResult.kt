/*
 * Carries an optional bitmap, code string and comparison value, each defaulting to null.
 */
package app.myid

import android.graphics.Bitmap

data class MyIdResult(
    val bitmap: Bitmap? = null,
    val code: String? = null,
    val comparison: Double? = null
)
