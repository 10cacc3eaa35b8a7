package utils

import android.view.View

/** Click helpers of the card pages (card.ui.CardActionPagerAdapter: a page's settings and favourite icons). */
object ClickUtils {
    /** Runs action on each click of view. */
    @JvmStatic
    fun setClickListener(view: View, action: () -> Unit) {
        view.setOnClickListener { action() }
    }
}
