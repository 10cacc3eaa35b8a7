package app.ui.overlay

import android.graphics.Color
import android.view.Gravity
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.util.ViewUtils
import uz.agrobank.mobile.R
import uz.myid.android.sdk.ui.component.LoadingView

/**
 * Builds the loading screen's children: kind 0 gives the caption and every other kind gives the
 * spinner.
 */
internal class LoadingViewBuilder(private val view: LoadingView, private val kind: Int) :
    () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            ViewUtils.createTextView(view.context).apply {
                layoutParams = androidx.collection.d_2.c(context, -1, -2, 0, 24, 0, 0, 104)
                typeface = ResourcesCompat.getFont(context, R.font.myid_medium)
                gravity = Gravity.CENTER
                setTextColor(Color.BLACK)
                setTextSize(18f)
            }
        }

        else -> {
            ProgressBar(view.context).apply {
                // The 64 is passed as a raw number here, while the views above use dp values for
                // their sizes.
                layoutParams = androidx.collection.d_2.c(context, 64, 64, 0, 0, 0, 0, 120)
                isIndeterminate = true
                indeterminateDrawable =
                    ContextCompat.getDrawable(context, R.drawable.myid_shape_progress)
            }
        }
    }
}
