/*
 * Inflates the exchange rates widget layout and wraps its views in an
 * ItemExchangeRatesWidgetBinding. The object implements the same three-argument function type as a
 * binding's inflate method, so it can be handed to code that expects such a lambda. invoke
 * inflates without attaching and adds the root to the parent only if asked. It then looks up each
 * child by id and throws as soon as one is missing, so a returned binding always holds every view
 * it names.
 */
package uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.newMain

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import androidx.viewbinding.ViewBindings
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.ItemExchangeRatesWidgetBinding

/**
 * Inflates the exchange rates widget and binds its child views.
 */
object ExchangeRatesWidgetInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ItemExchangeRatesWidgetBinding {

    /**
     * Passing attachToParent as true requires a non-null parent; with a null one, parent!! throws
     * a NullPointerException after the layout has already been inflated.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ItemExchangeRatesWidgetBinding {
        // Passing parent with attach false lets the inflater build layout params from the parent
        // while still returning the layout root itself rather than the parent.
        val view = inflater.inflate(
            R.layout.item_exchange_rates_widget,
            parent,
            false
        )

        if (attachToParent) {
            parent!!.addView(view)
        }


        val animation_layout_7 = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.animation_layout)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.animation_layout)}")

        // The label must be present but is not kept in the binding
        ViewBindings.findChildViewById<TextView>(view, R.id.centr_bank_valyuta_text_1)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.centr_bank_valyuta_text_1)}")

        val placeTextDs = ViewBindings.findChildViewById<TextView>(view, R.id.centr_bank_valyuta_text_today_1)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.centr_bank_valyuta_text_today_1)}")

        // The layout root must be a ConstraintLayout or this cast throws ClassCastException; it is
        // passed twice to the binding, once as its root and once as a named field.
        val constraint_card_1_7 = view as ConstraintLayout

        val minus_img_18 = ViewBindings.findChildViewById<ImageView>(view, R.id.minus_img)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.minus_img)}")

        val guidText = ViewBindings.findChildViewById<TextView>(view, R.id.opan_valyuta_list_screen_1_1)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.opan_valyuta_list_screen_1_1)}")

        // The label must be present but is not kept in the binding
        ViewBindings.findChildViewById<TextView>(view, R.id.pokupka_text_olish_sotish_screen)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.pokupka_text_olish_sotish_screen)}")

        // The touch view must be present but is not kept in the binding
        ViewBindings.findChildViewById<TouchView>(view, R.id.touch_view)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.touch_view)}")

        val currencyRecycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.valyuta_list_rv_1)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.valyuta_list_rv_1)}")

        // The arguments are positional, so their order must match the binding constructor's
        // parameters and not the local variable names.
        return ItemExchangeRatesWidgetBinding(
            constraint_card_1_7, animation_layout_7, placeTextDs, constraint_card_1_7, minus_img_18, guidText, currencyRecycler
        )
    }
}
