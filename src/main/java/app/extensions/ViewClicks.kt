package app.extensions

import android.os.SystemClock
import android.view.View

/** Runs [onClick] for a tap unless the previous accepted tap on this view was less than [interval] ms ago. */
fun View.setOnSingleClickListener(interval: Long, onClick: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= interval) {
            lastClick = now
            onClick(it)
        }
    }
}
