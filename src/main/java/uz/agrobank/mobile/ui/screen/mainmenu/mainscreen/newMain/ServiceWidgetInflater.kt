/*
 * Inflates the services widget layout into an ItemServiceWidgetBinding holding the root, an inner
 * LinearLayout, a RecyclerView and the minus image. It uses the same inflate, optional attach and
 * id lookup sequence as the other widget inflaters. Any missing id ends the call with a
 * NullPointerException naming that id.
 */
package uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.newMain

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import androidx.viewbinding.ViewBindings
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.ItemServiceWidgetBinding

/**
 * Inflates the services widget and binds its child views.
 */
object ServiceWidgetInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ItemServiceWidgetBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ItemServiceWidgetBinding {
        val view = inflater.inflate(
            R.layout.item_service_widget,
            parent,
            false
        )

        // True needs a non-null parent; the view is added here rather than by inflate, so the
        // layout root is what gets bound.
        if (attachToParent) {
            parent!!.addView(view)
        }


        // animation_layout is read as a plain LinearLayout here, while the payment widget reads
        // the same id as a LinearLayoutCompat.
        val animation_layout_4 = ViewBindings.findChildViewById<LinearLayout>(view, R.id.animation_layout)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.animation_layout)}")

        val constraint_card_4 = view as ConstraintLayout

        val mainmenu_service_rv = ViewBindings.findChildViewById<RecyclerView>(view, R.id.mainmenu_service_rv)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.mainmenu_service_rv)}")

        val minus_img_7 = ViewBindings.findChildViewById<ImageView>(view, R.id.minus_img)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.minus_img)}")

        // The touch view must be present but is not kept in the binding
        ViewBindings.findChildViewById<TouchView>(view, R.id.touch_view)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.touch_view)}")

        // The root fills both the first and third arguments.
        return ItemServiceWidgetBinding(
            constraint_card_4, animation_layout_4, constraint_card_4, mainmenu_service_rv, minus_img_7
        )
    }
}
