/*
 * Builds one of the child views for AdviceView, chosen by an integer kind: text rows, a title, two
 * buttons or a tinted container. Each call creates a new, fully styled view from the AdviceView's
 * context and returns it as Any, so the caller must cast it to the type it expects. Several kinds
 * start out GONE, and whoever adds them must make them visible. Button captions follow
 * AppConfig.locale, with "en", "ru" and a fallback for every other language.
 */
package app.ui.overlay

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import settings.AppConfig
import app.view.ViewUtils
import kotlin.math.roundToInt
import uz.agrobank.mobile.R
import uz.myid.android.sdk.ui.component.AdviceView

/**
 * As a () -> Any function object, an instance can be passed to anything that takes a zero-argument
 * producer, such as Kotlin's lazy().
 */
internal class AdviceViewBuilder(private val view: AdviceView, private val kind: Int) :
    () -> Any {
    override fun invoke(): Any = when (kind) {
        // Kinds 0 and 1 share one hidden full-width row, and the 16dp compound padding leaves room
        // for a drawable set beside its text.
        0, 1 -> {
            ViewUtils.createTextView(view.context).apply {
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and the 20dp top margin spaces the
                // row from its neighbour above in a vertical LinearLayout.
                layoutParams = LinearLayout.LayoutParams(-1, -2).apply { topMargin = ViewUtils.dp(context, 20) }
                compoundDrawablePadding = ViewUtils.dp(context, 16)
                typeface = ResourcesCompat.getFont(context, R.font.myid_regular)
                gravity = Gravity.CENTER_VERTICAL
                setTextColor(Color.BLACK)
                setTextSize(16f)
                visibility = View.GONE
            }
        }

        2 -> {
            ViewUtils.createTextView(view.context).apply {
                layoutParams = LinearLayout.LayoutParams(-1, -2).apply { topMargin = ViewUtils.dp(context, 20) }
                typeface = ResourcesCompat.getFont(context, R.font.myid_medium)
                gravity = Gravity.CENTER_HORIZONTAL
                setTextColor(Color.BLACK)
                setTextSize(20f)
            }
        }

        // Kind 3 is a hidden exit button on the error-button background.
        3 -> {
            StyledButton(view.context).apply {
                layoutParams = LinearLayout.LayoutParams(-1, -2).apply { topMargin = ViewUtils.dp(context, 20) }
                setBackgroundResource(R.drawable.myid_shape_error_button_background_enabled)
                text = when (AppConfig.locale.language) {
                    "en" -> "Exit"
                    "ru" -> "Выйти"
                    else -> "Chiqish"
                }
                visibility = View.GONE
            }
        }

        // Kind 4 is a hidden retry button with a larger 24dp gap above it and the button's own
        // default background.
        4 -> {
            StyledButton(view.context).apply {
                layoutParams = LinearLayout.LayoutParams(-1, -2).apply { topMargin = ViewUtils.dp(context, 24) }
                text = when (AppConfig.locale.language) {
                    "en" -> "Try again"
                    "ru" -> "Попробовать еще раз"
                    else -> "Qayta urinib ko'ring"
                }
                visibility = View.GONE
            }
        }

        5 -> {
            LinearLayout(view.context).apply {
                layoutParams = LinearLayout.LayoutParams(-1, -2).apply { topMargin = ViewUtils.dp(context, 24) }
                // Rounded background in the primary color at 20% of its alpha
                background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = ViewUtils.dp(context, 16).toFloat()
                    // Keeps the primary colour's RGB and scales only its alpha, so an opaque
                    // primary with alpha 255 becomes 255 × 0.2 = 51.
                    setColor(
                        ContextCompat.getColor(context, R.color.myidColorPrimary)
                            .let { Color.argb((Color.alpha(it) * 0.2f).roundToInt(), Color.red(it), Color.green(it), Color.blue(it)) }
                    )
                }
                gravity = Gravity.CENTER_VERTICAL
                orientation = LinearLayout.HORIZONTAL
                // The same 16dp padding goes on all four sides.
                ViewUtils.dp(context, 16).also { setPadding(it, it, it, it) }
            }
        }

        else -> {
            // Any other kind gives a wrap-content label with a 16dp left margin, which fits beside
            // another child in kind 5's horizontal container.
            ViewUtils.createTextView(view.context).apply {
                layoutParams = LinearLayout.LayoutParams(-2, -2).apply { leftMargin = ViewUtils.dp(context, 16) }
                typeface = ResourcesCompat.getFont(context, R.font.myid_regular)
                setTextColor(ContextCompat.getColor(context, R.color.myidColorPrimary))
                setTextSize(16f)
            }
        }
    }
}
