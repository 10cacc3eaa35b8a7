/*
 * One function object whose invoke does whatever the integer kind selects with the untyped target.
 * Each kind casts the target, so a target of the wrong type fails with ClassCastException. The
 * kinds return a ViewModelStore, finish a detection screen, resolve the error color, build a
 * bordered row, or call the target as a function.
 */
package app.auth

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import app.view.ViewUtils
import app.ui.overlay.AuthBinding
import uz.agrobank.mobile.R
import uz.myid.android.sdk.presentation.document.DocumentDetectionScreen

class ViewProvider(val target: Any, val kind: Int) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> (target as ComponentActivity).viewModelStore

            1 -> {
                (target as DocumentDetectionScreen).finish()
                // Returns Unit so that invoke still yields a non-null Any after the side effect.
                Unit
            }

            2 -> ViewUtils.color(target as Context, R.color.myidColorError)

            3 -> {
                val binding = target as AuthBinding
                LinearLayout(binding.screen).apply {
                    // Width -1 and height -2 are LayoutParams MATCH_PARENT and WRAP_CONTENT, so
                    // the row fills its parent's width.
                    layoutParams = LinearLayout.LayoutParams(-1, -2).apply { topMargin = ViewUtils.dp(context, 8) }
                    orientation = LinearLayout.HORIZONTAL
                    val screen = binding.screen
                    background = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        cornerRadius = ViewUtils.dp(screen, 8).toFloat()
                        setColor(Color.WHITE)
                        // The 1 dp border uses the binding's stroke color for the false argument,
                        // over a white fill with 8 dp corners.
                        setStroke(ViewUtils.dp(screen, 1), binding.strokeColor(false))
                    }
                    gravity = Gravity.CENTER_VERTICAL
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                (target as () -> Any?).invoke()
                Unit
            }
        }
    }
}
