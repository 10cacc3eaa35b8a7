/*
 * Inflates the news widget layout and returns an ItemNewsWidgetBinding with its root, two inner
 * ConstraintLayouts, two TextViews and three ImageViews. Like its sibling inflaters, it implements
 * the inflate function type and adds the root to the parent only when asked. Each id is looked up
 * under the root. The first missing one throws a NullPointerException carrying its resource name,
 * so a returned binding is always complete.
 */
package uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.newMain

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import androidx.viewbinding.ViewBindings
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.ItemNewsWidgetBinding

/**
 * Inflates the news widget and binds its child views.
 */
object NewsWidgetInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ItemNewsWidgetBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ItemNewsWidgetBinding {
        val view = inflater.inflate(
            R.layout.item_news_widget,
            parent,
            false
        )

        // A null parent with attachToParent true throws here, after the view was already inflated.
        if (attachToParent) {
            parent!!.addView(view)
        }


        val animation_layout_7 = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.animation_layout)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.animation_layout)}")

        // Several locals here carry names unlike their ids (layout3, mainmenu_notif_sumbol,
        // notif_message, notification_close), so follow the ids when matching them to the layout.
        val layout_4 = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layout3)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.layout3)}")

        // The root must be a ConstraintLayout; it is passed twice to the binding, as root and as a
        // field.
        val constraint_card_1_7 = view as ConstraintLayout

        val mainmenu_notif_sum_23 = ViewBindings.findChildViewById<TextView>(view, R.id.mainmenu_notif_sum)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.mainmenu_notif_sum)}")

        val mainmenu_notif_icon_11 = ViewBindings.findChildViewById<ImageView>(view, R.id.mainmenu_notif_sumbol)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.mainmenu_notif_sumbol)}")

        // The message view must be present but is not kept in the binding
        ViewBindings.findChildViewById<TextView>(view, R.id.message)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.message)}")

        val minus_img_18 = ViewBindings.findChildViewById<ImageView>(view, R.id.minus_img)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.minus_img)}")

        val notifMessage1Card1 = ViewBindings.findChildViewById<TextView>(view, R.id.notif_message)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.notif_message)}")

        val mainmenu_notif_1_2 = ViewBindings.findChildViewById<ImageView>(view, R.id.notification_close)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.notification_close)}")

        // The touch view must be present but is not kept in the binding
        ViewBindings.findChildViewById<TouchView>(view, R.id.touch_view)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.touch_view)}")

        // The arguments are positional, so their order here, not the local names, decides which
        // binding field gets each view; any reordering must follow the constructor.
        return ItemNewsWidgetBinding(
            constraint_card_1_7, animation_layout_7, layout_4, constraint_card_1_7, mainmenu_notif_sum_23, mainmenu_notif_icon_11, minus_img_18, notifMessage1Card1, mainmenu_notif_1_2
        )
    }
}
