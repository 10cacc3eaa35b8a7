/*
 * Lays out a message text above a logo image in a padded vertical column, and setColor tints both
 * with one color.
 */
package uz.myid.android.sdk.ui.component

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.view.ViewUtils
import uz.myid.android.sdk.presentation.auth.AuthScreen

/**
 * Displays a "Powered by" message together with a logo image.
 */
class PoweredByView : LinearLayout {
    private val message: TextView by lazy {
        TextView(this.context)
    }

    private val imageLogo: ImageView by lazy {
        ImageView(this.context)
    }

    /**
     * This constructor passes the AuthScreen as the Context. In Kotlin the init block runs after
     * either constructor, so both build the same children.
     */
    constructor(screen: AuthScreen) : super(screen)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    
    init {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        val padding = ViewUtils.dpToPx(this.context, 16)
        setPadding(padding, padding, padding, padding)
        removeAllViews()
        addView(message)
        addView(imageLogo)
    }

    fun setColor(color: Int) {
        message.setTextColor(color)
        imageLogo.setColorFilter(color)
    }

    companion object {
        /**
         * This color is parsed once when the companion object loads; setColor does not apply it on
         * its own.
         */
        val BRAND_COLOR = Color.parseColor("#7B6ACF")
    }
}
