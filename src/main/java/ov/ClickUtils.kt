package ov

import android.view.View
import app.extensions.setOnSingleClickListener

/** Throttled clicks of the insurance field rows (app/insurance and ui/adapters InsuranceFieldAdapter). */
object ClickUtils {
    /** Runs [action] for a tap unless the previous accepted tap on [view] was less than [interval] ms ago. */
    fun setOnSingleClickListener(view: View, interval: Long, action: (View) -> Unit) =
        view.setOnSingleClickListener(interval, action)

    /** The same for a click listener object. */
    fun setDebouncedClickListener(view: View, interval: Long, listener: View.OnClickListener) =
        view.setOnSingleClickListener(interval) { listener.onClick(it) }
}
