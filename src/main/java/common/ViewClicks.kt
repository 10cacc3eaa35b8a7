package common

import android.view.View
import ov.setDebouncedClick

/** Runs [onClick] on a click unless the last handled click was less than [delay] ms ago. */
fun View.clicks(delay: Long, onClick: (View) -> Unit) = setDebouncedClick(delay, onClick)
