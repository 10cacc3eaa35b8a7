/*
 * Inflates the mobile operators payment widget and returns an
 * ItemPaymentForMobileOperatorsWidgetBinding built from twenty-one arguments, with the root
 * appearing twice. Most controls come in pairs: one id carries a _p2p suffix and the other does
 * not (edit texts, input layouts, scan, contact and remove buttons, type labels). Like the other
 * widget inflaters, it inflates unattached and optionally adds the root to the parent. It then
 * resolves every id, throwing on the first one that is missing.
 */
package uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.newMain

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import androidx.viewbinding.ViewBindings
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.ItemPaymentForMobileOperatorsWidgetBinding

/**
 * Inflates the mobile operators payment widget and binds its child views.
 */
object PaymentForMobileOperatorsWidgetInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ItemPaymentForMobileOperatorsWidgetBinding {

    /**
     * Setting attachToParent requires a non-null parent; a null one throws from parent!! once the
     * layout is already inflated.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ItemPaymentForMobileOperatorsWidgetBinding {
        // Giving the parent with attach false lets the parent's layout params apply, while inflate
        // still returns the layout root rather than the parent.
        val view = inflater.inflate(
            R.layout.item_payment_for_mobile_operators_widget,
            parent,
            false
        )

        if (attachToParent) {
            parent!!.addView(view)
        }


        // Here animation_layout is read as a LinearLayoutCompat, while the exchange, life hack,
        // transactions and news inflaters read the same id as a ConstraintLayout; each lookup
        // follows its own layout.
        val animation_layout_4 = ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.animation_layout)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.animation_layout)}")

        val container = ViewBindings.findChildViewById<LinearLayout>(view, R.id.l_p2p)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.l_p2p)}")

        // This cast throws ClassCastException unless the layout root is a ConstraintLayout.
        val constraint_card_1_4 = view as ConstraintLayout

        val minus_img_1 = ViewBindings.findChildViewById<ImageView>(view, R.id.minus_img)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.minus_img)}")

        val p2pEdit = ViewBindings.findChildViewById<LinearLayout>(view, R.id.p2p_edit)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.p2p_edit)}")

        // The two TextInputEditText lookups differ only by the _p2p suffix; the binding gets the
        // plain one before the p2p one, and the same plain-then-p2p order holds for the input
        // layouts and remove buttons.
        val payScreenPersonalNumberEditText = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.pay_screen_personal_number_edit_text)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.pay_screen_personal_number_edit_text)}")

        val paymentScreenP2pEdiText = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.pay_screen_personal_number_edit_text_p2p)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.pay_screen_personal_number_edit_text_p2p)}")

        // contacButton and transButton come from ids spelled payent_screen_…, while the p2p
        // contact button comes from payment_screen_contact_button_p2p; each lookup uses the id
        // exactly as written.
        val contacButton = ViewBindings.findChildViewById<ImageView>(view, R.id.payent_screen_contact_button)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.payent_screen_contact_button)}")

        val transButton = ViewBindings.findChildViewById<ImageView>(view, R.id.payent_screen_contact_trans_button)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.payent_screen_contact_trans_button)}")

        val scanButton = ViewBindings.findChildViewById<ImageView>(view, R.id.payment_scan)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.payment_scan)}")

        val scanButtonP2p = ViewBindings.findChildViewById<ImageView>(view, R.id.payment_scan_p2p)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.payment_scan_p2p)}")

        val contactButtonP2p = ViewBindings.findChildViewById<ImageView>(view, R.id.payment_screen_contact_button_p2p)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.payment_screen_contact_button_p2p)}")

        val payscreenPaymentInputlayout = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.payscreen_inputlayout)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.payscreen_inputlayout)}")

        val payscreenPaymentInputlayoutP2p = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.payscreen_inputlayout_p2p)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.payscreen_inputlayout_p2p)}")

        val phoneEditLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.phone_edit)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.phone_edit)}")

        val phoneLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.phone_number_layout)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.phone_number_layout)}")

        val removeButton = ViewBindings.findChildViewById<ImageView>(view, R.id.remove_btn)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.remove_btn)}")

        val removeButtonP2p = ViewBindings.findChildViewById<ImageView>(view, R.id.remove_btn_p2p)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.remove_btn_p2p)}")

        // The touch view must be present but is not kept in the binding
        ViewBindings.findChildViewById<TouchView>(view, R.id.touch_view)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.touch_view)}")

        // The order flips here: typeP2p comes before typePayment, both in the lookups and in the
        // binding arguments.
        val typeP2p = ViewBindings.findChildViewById<TextView>(view, R.id.type_p2p)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.type_p2p)}")

        val typePayment = ViewBindings.findChildViewById<TextView>(view, R.id.type_payment)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.type_payment)}")

        // Many of these arguments share a type, such as ImageView, LinearLayout or
        // TextInputEditText. A swap between two of the same type would still compile, so keep this
        // order aligned with the constructor by hand.
        return ItemPaymentForMobileOperatorsWidgetBinding(
            constraint_card_1_4, animation_layout_4, container, constraint_card_1_4, minus_img_1, p2pEdit, payScreenPersonalNumberEditText, paymentScreenP2pEdiText, contacButton, transButton, scanButton, scanButtonP2p, contactButtonP2p, payscreenPaymentInputlayout, payscreenPaymentInputlayoutP2p, phoneEditLayout, phoneLayout, removeButton, removeButtonP2p, typeP2p, typePayment
        )
    }
}
