/*
 * Inflates the life hack widget layout into an ItemLifeHackWidgetBinding, following the same
 * inflate, optional attach, then lookup sequence as the other widget inflaters. Each child is
 * looked up by id, and a missing one stops the call with a NullPointerException naming that id.
 * Only the first missing view is therefore reported.
 */
package uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.newMain

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import androidx.viewbinding.ViewBindings
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.ItemLifeHackWidgetBinding
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.newMyStackSwiper.SwipeStack

/**
 * Inflates the life hack widget and binds its child views.
 */
object LifeHackWidgetInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ItemLifeHackWidgetBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ItemLifeHackWidgetBinding {
        val view = inflater.inflate(
            R.layout.item_life_hack_widget,
            parent,
            false
        )

        // Adding the view after inflation, rather than inflating with attach true, keeps view
        // bound to the layout root; a null parent here throws.
        if (attachToParent) {
            parent!!.addView(view)
        }


        val animation_layout_7 = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.animation_layout)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.animation_layout)}")

        val constraint_card_1_7 = view as ConstraintLayout

        val minus_img_18 = ViewBindings.findChildViewById<ImageView>(view, R.id.minus_img)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.minus_img)}")

        val swipeStack = ViewBindings.findChildViewById<SwipeStack>(view, R.id.swipee)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.swipee)}")

        // The touch view must be present but is not kept in the binding
        ViewBindings.findChildViewById<TouchView>(view, R.id.touch_view)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.touch_view)}")

        // The root ConstraintLayout fills both the first and third arguments, once as the binding
        // root and once as a named field.
        return ItemLifeHackWidgetBinding(
            constraint_card_1_7, animation_layout_7, constraint_card_1_7, minus_img_18, swipeStack
        )
    }
}
