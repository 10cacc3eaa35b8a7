/*
 * Creates QrFrameView's two children by kind: kind 0 is the frame image, and every other kind is
 * the thin scan line that QrScanLineAnimator moves. Each call returns a new view as Any.
 */
package app.ui.overlay

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.view.ViewUtils
import uz.agrobank.mobile.R
import uz.myid.android.sdk.ui.component.QrFrameView

internal class QrFrameViewBuilder(
    private val view: QrFrameView,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            ImageView(view.context).apply {
                // The image takes the full parent height with a wrap-content width, and
                // adjustViewBounds lets that width follow the image's aspect ratio at that height.
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                adjustViewBounds = true
                setBackgroundColor(Color.TRANSPARENT)
                setImageResource(R.drawable.myid_icon_qr_frame)
            }
        }

        else -> {
            View(view.context).apply {
                // A 3dp tall bar that spans the parent's width less 14dp on each side.
                layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ViewUtils.dp(context, 3)).apply {
                    setMargins(ViewUtils.dp(context, 14), ViewUtils.dp(context, 0), ViewUtils.dp(context, 14), ViewUtils.dp(context, 0))
                }
                background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    // A 100dp radius exceeds half the 3dp height, so the corners clamp and both
                    // ends come out fully rounded.
                    cornerRadius = ViewUtils.dp(context, 100).toFloat()
                    setColor(ContextCompat.getColor(context, R.color.myidColorError))
                }
            }
        }
    }
}
