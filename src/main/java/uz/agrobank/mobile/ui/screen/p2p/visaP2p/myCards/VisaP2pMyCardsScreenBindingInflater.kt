/*
 * Builds the binding for the visa_p2p_my_cards_screen layout. invoke inflates the layout,
 * optionally attaches it to the parent, then calls bindView to resolve the child views by ID. Each
 * lookup either yields a typed view or throws a NullPointerException naming the missing resource,
 * so a layout without an expected ID fails when it is inflated, not later when the screen touches
 * the view. The seventeen kept views and the root go positionally into the
 * VisaP2pMyCardsScreenBinding constructor, so the lookup variables and the argument list must stay
 * in step.
 */
package uz.agrobank.mobile.ui.screen.p2p.visaP2p.myCards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.rd.PageIndicatorView

import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.VisaP2pMyCardsScreenBinding
import uz.agrobank.mobile.utils.customViews.StatusBarSizeView
import views.ViewLookup

/**
 * Implementing the (LayoutInflater, ViewGroup?, Boolean) function type lets this singleton be
 * passed wherever an inflate-style factory for this binding is expected, with parameters in
 * inflater, parent, attach order.
 */
object VisaP2pMyCardsScreenBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> VisaP2pMyCardsScreenBinding {
    /**
     * Returns the binding for the newly inflated root whether or not it was attached; with
     * attachToParent false, the caller must add the root to a hierarchy.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): VisaP2pMyCardsScreenBinding {
        // Inflating with attachToRoot false returns the inflated root itself rather than the
        // parent, while the parent still supplies layout params. Attaching is done separately so
        // that bindView receives the layout's own root.
        val root = inflater.inflate(R.layout.visa_p2p_my_cards_screen, parent, false)
        // attachToParent true requires a non-null parent; with null, the !! throws
        // NullPointerException after inflation but before any binding is built.
        if (attachToParent) parent!!.addView(root)
        // Binding runs after attachment, so a missing view throws while the root is already added
        // to parent.
        return bindView(root)
    }

    // Views are looked up in layout order; the first missing one is reported. Some are only checked, not kept.
    private fun bindView(view: View): VisaP2pMyCardsScreenBinding {
        // Every lookup follows one pattern: a null result throws NullPointerException whose
        // message ends with getResourceName of the ID, in package:type/entry form, such as
        // uz.agrobank.mobile:id/check_card_balance_and_input_balance. A view that exists under the
        // ID but has another class fails the as cast with ClassCastException instead.
        val checkCardBalanceText = (ViewLookup.findChildView(R.id.check_card_balance_and_input_balance, view) as TextView? ?: throw NullPointerException((("Missing required view with ID: " + view.getResources().getResourceName(R.id.check_card_balance_and_input_balance)))))
        val checkCardBalanceSum = (ViewLookup.findChildView(R.id.check_card_balance_and_input_balance_sum, view) as TextView? ?: throw NullPointerException((("Missing required view with ID: " + view.getResources().getResourceName(R.id.check_card_balance_and_input_balance_sum)))))
        val historyIconSecond = (ViewLookup.findChildView(R.id.history_icon_second, view) as ImageView? ?: throw NullPointerException((("Missing required view with ID: " + view.getResources().getResourceName(R.id.history_icon_second)))))
        val laySecond = (ViewLookup.findChildView(R.id.lay_second, view) as LinearLayout? ?: throw NullPointerException((("Missing required view with ID: " + view.getResources().getResourceName(R.id.lay_second)))))
        (ViewLookup.findChildView(R.id.min_and_max_card_balance_and_input_balance_layout, view) as LinearLayout? ?: throw NullPointerException((("Missing required view with ID: " + view.getResources().getResourceName(R.id.min_and_max_card_balance_and_input_balance_layout)))))
        (ViewLookup.findChildView(R.id.p2p_laodding_progress_second, view) as ProgressBar? ?: throw NullPointerException((("Missing required view with ID: " + view.getResources().getResourceName(R.id.p2p_laodding_progress_second)))))
        // This field is cast to a plain EditText, while the card number, receiver name and sum
        // fields are cast to TextInputEditText; each cast must match the class declared in the
        // layout.
        val messageEditText = (ViewLookup.findChildView(R.id.p2p_screen_message_edit_text, view) as EditText? ?: throw NullPointerException((("Missing required view with ID: " + view.getResources().getResourceName(R.id.p2p_screen_message_edit_text)))))
        // PageIndicatorView comes from the com.rd library; the layout must declare that class or a
        // subclass of it for the cast to pass.
        val pageIndicator = (ViewLookup.findChildView(R.id.pageIndicator_visa_p2p_my_card_screen, view) as PageIndicatorView? ?: throw NullPointerException((("Missing required view with ID: " + view.getResources().getResourceName(R.id.pageIndicator_visa_p2p_my_card_screen)))))
        val receiverCardNumberEdit = (ViewLookup.findChildView(R.id.receiver_card_number_edit, view) as TextInputEditText? ?: throw NullPointerException((("Missing required view with ID: " + view.getResources().getResourceName(R.id.receiver_card_number_edit)))))
        val scannerCardViewSecond = (ViewLookup.findChildView(R.id.scanner_card_view_second, view) as ImageView? ?: throw NullPointerException((("Missing required view with ID: " + view.getResources().getResourceName(R.id.scanner_card_view_second)))))
        val cardNumberLayout = (ViewLookup.findChildView(R.id.title_card_layout_card_number, view) as TextInputLayout? ?: throw NullPointerException((("Missing required view with ID: " + view.getResources().getResourceName(R.id.title_card_layout_card_number)))))
        (ViewLookup.findChildView(R.id.visa_p2p_main_screen_status_bar_view, view) as StatusBarSizeView? ?: throw NullPointerException((("Missing required view with ID: " + view.getResources().getResourceName(R.id.visa_p2p_main_screen_status_bar_view)))))
        val toolBarBack = (ViewLookup.findChildView(R.id.visa_p2p_main_tool_bar_back, view) as ImageView? ?: throw NullPointerException((("Missing required view with ID: " + view.getResources().getResourceName(R.id.visa_p2p_main_tool_bar_back)))))
        (ViewLookup.findChildView(R.id.visa_p2p_main_tool_bar_back_second, view) as ImageView? ?: throw NullPointerException((("Missing required view with ID: " + view.getResources().getResourceName(R.id.visa_p2p_main_tool_bar_back_second)))))
        val toolBarTitle = (ViewLookup.findChildView(R.id.visa_p2p_main_tool_bar_title, view) as TextView? ?: throw NullPointerException((("Missing required view with ID: " + view.getResources().getResourceName(R.id.visa_p2p_main_tool_bar_title)))))
        (ViewLookup.findChildView(R.id.visa_p2p_my_card_screen_bottom_lay, view) as ConstraintLayout? ?: throw NullPointerException((("Missing required view with ID: " + view.getResources().getResourceName(R.id.visa_p2p_my_card_screen_bottom_lay)))))
        val editHint = (ViewLookup.findChildView(R.id.visa_p2p_my_card_screen_edit_hint, view) as TextView? ?: throw NullPointerException((("Missing required view with ID: " + view.getResources().getResourceName(R.id.visa_p2p_my_card_screen_edit_hint)))))
        val nextButton = (ViewLookup.findChildView(R.id.visa_p2p_my_card_screen_next_button, view) as AppCompatButton? ?: throw NullPointerException((("Missing required view with ID: " + view.getResources().getResourceName(R.id.visa_p2p_my_card_screen_next_button)))))
        val receiverNameInput = (ViewLookup.findChildView(R.id.visa_p2p_my_card_screen_receiver_name_input, view) as TextInputEditText? ?: throw NullPointerException((("Missing required view with ID: " + view.getResources().getResourceName(R.id.visa_p2p_my_card_screen_receiver_name_input)))))
        val receiverNameLay = (ViewLookup.findChildView(R.id.visa_p2p_my_card_screen_receiver_name_lay, view) as TextInputLayout? ?: throw NullPointerException((("Missing required view with ID: " + view.getResources().getResourceName(R.id.visa_p2p_my_card_screen_receiver_name_lay)))))
        (ViewLookup.findChildView(R.id.visa_p2p_my_card_screen_receiver_name_lay_main, view) as LinearLayout? ?: throw NullPointerException((("Missing required view with ID: " + view.getResources().getResourceName(R.id.visa_p2p_my_card_screen_receiver_name_lay_main)))))
        // The ViewPager2 is kept in the binding, while its neighbour
        // visa_p2p_my_card_screen_receiver_name_lay_main just above is only checked.
        val resultPager = (ViewLookup.findChildView(R.id.visa_p2p_my_card_screen_receiver_name_lay_main_result_vp, view) as ViewPager2? ?: throw NullPointerException((("Missing required view with ID: " + view.getResources().getResourceName(R.id.visa_p2p_my_card_screen_receiver_name_lay_main_result_vp)))))
        (ViewLookup.findChildView(R.id.visa_p2p_my_card_screen_status_bar_lay, view) as LinearLayout? ?: throw NullPointerException((("Missing required view with ID: " + view.getResources().getResourceName(R.id.visa_p2p_my_card_screen_status_bar_lay)))))
        val sumEditText = (ViewLookup.findChildView(R.id.visa_p2p_my_card_screen_sum_edit_text, view) as TextInputEditText? ?: throw NullPointerException((("Missing required view with ID: " + view.getResources().getResourceName(R.id.visa_p2p_my_card_screen_sum_edit_text)))))
        (ViewLookup.findChildView(R.id.visa_p2p_my_card_screen_summa_layout, view) as TextInputLayout? ?: throw NullPointerException((("Missing required view with ID: " + view.getResources().getResourceName(R.id.visa_p2p_my_card_screen_summa_layout)))))
        (ViewLookup.findChildView(R.id.visa_p2p_my_card_screen_top_text, view) as TextView? ?: throw NullPointerException((("Missing required view with ID: " + view.getResources().getResourceName(R.id.visa_p2p_my_card_screen_top_text)))))
        (ViewLookup.findChildView(R.id.with_card_hint, view) as TextView? ?: throw NullPointerException((("Missing required view with ID: " + view.getResources().getResourceName(R.id.with_card_hint)))))
        // The root cast runs only after all twenty-seven lookups succeed, so a root that is not a
        // ConstraintLayout surfaces as ClassCastException only once every child ID has been found.
        // Arguments are positional: swapping two views of the same type would still compile but
        // would bind the wrong view.
        return VisaP2pMyCardsScreenBinding(view as ConstraintLayout,
            checkCardBalanceText, checkCardBalanceSum, historyIconSecond, laySecond, messageEditText,
            pageIndicator, receiverCardNumberEdit, scannerCardViewSecond, cardNumberLayout, toolBarBack,
            toolBarTitle, editHint, nextButton, receiverNameInput, receiverNameLay,
            resultPager, sumEditText
        )
    }
}
