/*
 * A spacer view sized to the status bar: while the shared height is still 0 it installs a
 * StatusBarInsetsListener on the host activity's decor view, and once laid out with zero height it
 * takes the shared height.
 */
package uz.agrobank.mobile.utils.customViews

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.updateLayoutParams
import windowinsets.StatusBarInsetsListener

class StatusBarSizeView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    companion object {
        /**
         * Shared by every instance; 0 means unknown, so each new view installs the listener and
         * onSizeChanged leaves the size alone.
         */
        var statusBarHeight = 0
    }

    init {
        if (statusBarHeight == 0)
            (context as? Activity)?.window?.decorView
                ?.setOnApplyWindowInsetsListener(StatusBarInsetsListener())
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (h == 0 && statusBarHeight != 0)
            // Posted, not applied inline, so the height change runs after the current size pass.
            postDelayed({
                updateLayoutParams {
                    height = statusBarHeight
                }
            }, 0)
    }

}
