/*
 * Builds a help screen inside a scroll container. An image and title sit above a raised white card
 * holding a guide line, three advice lines and two buttons, with a call row of icon, divider and
 * message below. Every widget field is created lazily, most of them by AdviceViewBuilder. The init
 * block touches each one while assembling the tree, so all exist once construction ends. No text,
 * image or click handler is set here; the public fields are where these can be applied.
 */
package uz.myid.android.sdk.ui.component

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import app.ui.overlay.AdviceViewBuilder
import app.ui.overlay.StyledButton
import app.view.ViewUtils
import uz.agrobank.mobile.R

class AdviceView(context: Context, attrs: AttributeSet) : NestedScrollView(context, attrs) {

    /**
     * These lazy properties must stay declared above the init block: Kotlin runs initializers in
     * declaration order, so a delegate declared below would still be null when init reads it.
     */
    val adviceImage: ImageView by lazy {
        ImageView(this.context)
    }

    val adviceTitle: TextView by lazy {
        // The cast fixes the type the builder must return for this argument; any other view type
        // fails construction with a ClassCastException.
        AdviceViewBuilder(this, 2).invoke() as TextView
    }

    val adviceGuide: TextView by lazy {
        AdviceViewBuilder(this, 0).invoke() as TextView
    }

    val adviceFirst: TextView by lazy {
        AdviceViewBuilder(this, 1).invoke() as TextView
    }

    val adviceSecond: TextView by lazy {
        AdviceViewBuilder(this, 1).invoke() as TextView
    }

    val adviceThird: TextView by lazy {
        AdviceViewBuilder(this, 1).invoke() as TextView
    }

    val buttonTryAgain: StyledButton by lazy {
        AdviceViewBuilder(this, 4).invoke() as StyledButton
    }

    val buttonExit: StyledButton by lazy {
        AdviceViewBuilder(this, 3).invoke() as StyledButton
    }

    val callLayout: LinearLayout by lazy {
        AdviceViewBuilder(this, 5).invoke() as LinearLayout
    }

    val callMessage: TextView by lazy {
        AdviceViewBuilder(this, 6).invoke() as TextView
    }

    init {
        setBackgroundColor(Color.WHITE)
        // NestedScrollView accepts only one direct child, so existing children are cleared and
        // everything goes into the single content container added at the end.
        removeAllViews()

        val layout = LinearLayout(this.context)
        layout.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply { topMargin = ViewUtils.dp(layout.context, 24) }
        // The rounded white background with elevation makes this column render as a card. The
        // corner radius is 16, and the paddings are 16 at the sides and 20 at top and bottom, each
        // passed through ViewUtils.
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.cornerRadius = ViewUtils.dpToPx(layout.context, 16).toFloat()
        drawable.setColor(Color.WHITE)
        layout.background = drawable
        layout.elevation = 8f
        layout.gravity = Gravity.CENTER_HORIZONTAL
        layout.orientation = LinearLayout.VERTICAL
        layout.setPadding(
            ViewUtils.dpToPx(layout.context, 16),
            ViewUtils.dpToPx(layout.context, 20),
            ViewUtils.dpToPx(layout.context, 16),
            ViewUtils.dpToPx(layout.context, 20)
        )
        // Add order is display order in this vertical column: the guide, the three advice lines,
        // then the retry and exit buttons.
        layout.addView(adviceGuide)
        layout.addView(adviceFirst)
        layout.addView(adviceSecond)
        layout.addView(adviceThird)
        layout.addView(buttonTryAgain)
        layout.addView(buttonExit)

        val callIcon = ImageView(this.context)
        callIcon.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        callIcon.setBackgroundColor(Color.TRANSPARENT)
        callIcon.setImageResource(R.drawable.myid_icon_call)
        callIcon.setColorFilter(ContextCompat.getColor(callIcon.context, R.color.myidColorPrimary))

        val divider = View(this.context)
        // Width is a raw 1 pixel with no conversion, so the line stays one pixel thick at any
        // density; its height follows the call row.
        divider.layoutParams = LinearLayout.LayoutParams(
            1,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply { leftMargin = ViewUtils.dp(divider.context, 12) }
        divider.setBackgroundColor(ContextCompat.getColor(divider.context, R.color.myidColorPrimary))

        callLayout.addView(callIcon)
        callLayout.addView(divider)
        callLayout.addView(callMessage)

        val content = LinearLayout(this.context)
        content.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // With clipToPadding off, children can draw into the padding area instead of being clipped
        // at its edge.
        content.clipToPadding = false
        content.gravity = Gravity.CENTER_HORIZONTAL
        content.orientation = LinearLayout.VERTICAL
        val padding = ViewUtils.dpToPx(content.context, 20)
        content.setPadding(padding, padding, padding, padding)
        content.addView(adviceImage)
        content.addView(adviceTitle)
        content.addView(layout)
        content.addView(callLayout)
        // This is the scroll view's only child; adding a second would throw IllegalStateException.
        addView(content)
    }
}
