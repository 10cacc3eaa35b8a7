/*
 * Inflates the recent transactions widget layout and returns an ItemMyTransactionsWidgetBinding
 * holding its root, an inner layout, two RecyclerViews and the minus image. Like the other widget
 * inflaters, it can stand in for a binding's inflate function. The title, divider and touch view
 * are looked up only to check that they exist. A layout without them fails here with a
 * NullPointerException instead of returning a binding.
 */
package uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.newMain

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import androidx.viewbinding.ViewBindings
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.ItemMyTransactionsWidgetBinding

/**
 * Inflates the recent transactions widget and binds its child views.
 */
object MyTransactionsWidgetInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ItemMyTransactionsWidgetBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ItemMyTransactionsWidgetBinding {
        val view = inflater.inflate(
            R.layout.item_my_transactions_widget,
            parent,
            false
        )

        // When this is true, parent must not be null; the root joins the parent only after
        // inflation, so the returned view stays the layout root.
        if (attachToParent) {
            parent!!.addView(view)
        }


        val animation_layout_7 = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.animation_layout)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.animation_layout)}")

        // The title and divider must be present but are not kept in the binding
        ViewBindings.findChildViewById<TextView>(view, R.id.last_operations)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.last_operations)}")

        ViewBindings.findChildViewById<LinearLayout>(view, R.id.line)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.line)}")

        // This cast throws ClassCastException if the layout root is not a ConstraintLayout.
        val constraint_card_1_7 = view as ConstraintLayout

        // The two RecyclerViews sit under separate ids and go to the binding in this order, the _1
        // list before the _2 list.
        val mainmenu_lastoperation_1 = ViewBindings.findChildViewById<RecyclerView>(view, R.id.mainmenu_lastoperation_1)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.mainmenu_lastoperation_1)}")

        val mainmenu_lastoperation_2 = ViewBindings.findChildViewById<RecyclerView>(view, R.id.mainmenu_lastoperation_2)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.mainmenu_lastoperation_2)}")

        val minus_img_18 = ViewBindings.findChildViewById<ImageView>(view, R.id.minus_img)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.minus_img)}")

        // The touch view must be present but is not kept in the binding
        ViewBindings.findChildViewById<TouchView>(view, R.id.touch_view)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.touch_view)}")

        // constraint_card_1_7 fills both the first and third arguments; the order of the remaining
        // arguments must follow the binding constructor.
        return ItemMyTransactionsWidgetBinding(
            constraint_card_1_7, animation_layout_7, constraint_card_1_7, mainmenu_lastoperation_1, mainmenu_lastoperation_2, minus_img_18
        )
    }
}
