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

import app.keys.ViewFinder
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.ItemPaymentForMobileOperatorsWidgetBinding

/**
 * Inflates the mobile operators payment widget and binds its child views.
 */
object PaymentForMobileOperatorsWidgetInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ItemPaymentForMobileOperatorsWidgetBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ItemPaymentForMobileOperatorsWidgetBinding {
        val view = inflater.inflate(
            R.layout.item_payment_for_mobile_operators_widget,
            parent,
            false
        )

        if (attachToParent) {
            parent!!.addView(view)
        }


        val animation_layout_4 = ViewFinder.findChildViewById<LinearLayoutCompat>(R.id.animation_layout, view)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.animation_layout)}")

        val container = ViewFinder.findChildViewById<LinearLayout>(R.id.l_p2p, view)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.l_p2p)}")

        val constraint_card_1_4 = view as ConstraintLayout

        val minus_img_1 = ViewFinder.findChildViewById<ImageView>(R.id.minus_img, view)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.minus_img)}")

        val p2pEdit = ViewFinder.findChildViewById<LinearLayout>(R.id.p2p_edit, view)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.p2p_edit)}")

        val payScreenPersonalNumberEditText = ViewFinder.findChildViewById<TextInputEditText>(R.id.pay_screen_personal_number_edit_text, view)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.pay_screen_personal_number_edit_text)}")

        val paymentScreenP2pEdiText = ViewFinder.findChildViewById<TextInputEditText>(R.id.pay_screen_personal_number_edit_text_p2p, view)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.pay_screen_personal_number_edit_text_p2p)}")

        val contacButton = ViewFinder.findChildViewById<ImageView>(R.id.payent_screen_contact_button, view)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.payent_screen_contact_button)}")

        val transButton = ViewFinder.findChildViewById<ImageView>(R.id.payent_screen_contact_trans_button, view)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.payent_screen_contact_trans_button)}")

        val scanButton = ViewFinder.findChildViewById<ImageView>(R.id.payment_scan, view)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.payment_scan)}")

        val scanButtonP2p = ViewFinder.findChildViewById<ImageView>(R.id.payment_scan_p2p, view)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.payment_scan_p2p)}")

        val contactButtonP2p = ViewFinder.findChildViewById<ImageView>(R.id.payment_screen_contact_button_p2p, view)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.payment_screen_contact_button_p2p)}")

        val payscreenPaymentInputlayout = ViewFinder.findChildViewById<TextInputLayout>(R.id.payscreen_inputlayout, view)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.payscreen_inputlayout)}")

        val payscreenPaymentInputlayoutP2p = ViewFinder.findChildViewById<TextInputLayout>(R.id.payscreen_inputlayout_p2p, view)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.payscreen_inputlayout_p2p)}")

        val phoneEditLayout = ViewFinder.findChildViewById<LinearLayout>(R.id.phone_edit, view)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.phone_edit)}")

        val phoneLayout = ViewFinder.findChildViewById<LinearLayout>(R.id.phone_number_layout, view)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.phone_number_layout)}")

        val removeButton = ViewFinder.findChildViewById<ImageView>(R.id.remove_btn, view)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.remove_btn)}")

        val removeButtonP2p = ViewFinder.findChildViewById<ImageView>(R.id.remove_btn_p2p, view)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.remove_btn_p2p)}")

        // The touch view must be present but is not kept in the binding
        ViewFinder.findChildViewById<TouchView>(R.id.touch_view, view)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.touch_view)}")

        val typeP2p = ViewFinder.findChildViewById<TextView>(R.id.type_p2p, view)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.type_p2p)}")

        val typePayment = ViewFinder.findChildViewById<TextView>(R.id.type_payment, view)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.type_payment)}")

        return ItemPaymentForMobileOperatorsWidgetBinding(
            constraint_card_1_4, animation_layout_4, container, constraint_card_1_4, minus_img_1, p2pEdit, payScreenPersonalNumberEditText, paymentScreenP2pEdiText, contacButton, transButton, scanButton, scanButtonP2p, contactButtonP2p, payscreenPaymentInputlayout, payscreenPaymentInputlayoutP2p, phoneEditLayout, phoneLayout, removeButton, removeButtonP2p, typeP2p, typePayment
        )
    }
}
