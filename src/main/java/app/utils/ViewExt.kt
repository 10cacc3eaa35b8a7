package app.utils

import android.app.Activity
import android.view.View
import androidx.core.view.WindowCompat

/** Lets the activity's window draw under the status and navigation bars (edge to edge). */
fun Activity.fullScreen() {
    WindowCompat.setDecorFitsSystemWindows(window, false)
}

/** Takes the view out of the layout. */
fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}
