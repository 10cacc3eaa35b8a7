/*
 * Copies the top system-window inset into StatusBarSizeView's shared status bar height whenever
 * insets are applied, and returns the insets unchanged.
 */
package windowinsets

import android.view.View
import android.view.WindowInsets
import uz.agrobank.mobile.utils.customViews.StatusBarSizeView

internal class StatusBarInsetsListener : View.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsets): WindowInsets {
        StatusBarSizeView.statusBarHeight = windowInsets.systemWindowInsetTop

        return windowInsets
    }

}
