/*
 * Creates LoadingView's child views on request: kind 0 gives a centred title text, and every other
 * kind gives an indeterminate spinner. Each call returns a new view typed as Any for the caller to
 * cast.
 */
package app.ui.overlay

import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.view.ViewUtils
import uz.agrobank.mobile.R
import uz.myid.android.sdk.ui.component.LoadingView

internal class LoadingViewBuilder(private val view: LoadingView, private val kind: Int) :
    () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            ViewUtils.createTextView(view.context).apply {
                layoutParams = LinearLayout.LayoutParams(-1, -2).apply { topMargin = ViewUtils.dp(context, 24) }
                typeface = ResourcesCompat.getFont(context, R.font.myid_medium)
                gravity = Gravity.CENTER
                setTextColor(Color.BLACK)
                setTextSize(18f)
            }
        }

        else -> {
            ProgressBar(view.context).apply {
                // These sizes go straight into LayoutParams, so they are 64 pixels rather than dp,
                // and the spinner's physical size changes with screen density.
                layoutParams = LinearLayout.LayoutParams(64, 64)
                isIndeterminate = true
                // With isIndeterminate set, the bar shows this custom drawable instead of a
                // progress level.
                indeterminateDrawable =
                    ContextCompat.getDrawable(context, R.drawable.myid_shape_progress)
            }
        }
    }
}
