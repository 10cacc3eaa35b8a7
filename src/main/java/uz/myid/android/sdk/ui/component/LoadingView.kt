/*
 * Shows a centered vertical stack with a progress bar above a message text. Both are produced
 * lazily by LoadingViewBuilder and forced in init, and setMessage replaces only the text.
 */
package uz.myid.android.sdk.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.ui.overlay.LoadingViewBuilder
import app.view.ViewUtils

class LoadingView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val progressBar: ProgressBar by lazy {
        LoadingViewBuilder(this, 1).invoke() as ProgressBar
    }

    private val message: TextView by lazy {
        LoadingViewBuilder(this, 0).invoke() as TextView
    }

    init {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        val padding = ViewUtils.dp(this.context, 16)
        setPadding(padding, padding, padding, padding)
        // Children are cleared so the layout holds just these two views, progress bar first.
        removeAllViews()
        addView(progressBar)
        addView(message)
    }

    fun setMessage(msg: String) {
        message.text = msg
    }
}
