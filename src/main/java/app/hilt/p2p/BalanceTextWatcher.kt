/*
 * Reacts to edits of the transfer amount field on the phone-number transfer screen. On each change
 * it passes the parsed amount to the card adapter and asks the view model to validate the
 * transfer, with the amount sent in hundredths. After each change it toggles the balance hint and
 * the field's error background against the stored limits. Any parsing or lookup exception in
 * either step is printed and swallowed, and the UI is left as it was.
 */
package app.hilt.p2p

import android.text.Editable
import android.text.TextWatcher
import utils.AmountUtils
import utils.UiUtils.hideView
import utils.UiUtils.showView
import uz.agrobank.mobile.R
import uz.agrobank.mobile.ui.screen.p2p.byPhoneNumber.main.P2PPhoneNumberScreen

/**
 * minAmount is compared with the raw digits in afterTextChanged, while the background check uses
 * localStorage.minAmount instead.
 */
class BalanceTextWatcher(val screen: P2PPhoneNumberScreen , private val minAmount: Long): TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        try {
            // When s is non-empty, the amount is normalized and parsed from the input widget's own
            // text rather than from s; empty text counts as 0.0.
            screen. cardAdapter.updateActiveState(if (s != null && s.isNotEmpty()) {
                AmountUtils.normalize(screen.binding.amountInput.getText().toString()).toDouble()
            } else {
                0.0
            }, screen.binding.cardSlider.getSelection())


            // A missing card falls back to "" or 0L. A normalized amount of 12.5 is sent as 1250.
            screen.viewModel.validateTransfer(
                screen.selectedCard?.cardNumber ?: "", screen.recipientId ?: "", screen.selectedCard?.balance
                    ?: 0L, screen.isSameCard,
                if (screen.binding.amountInput.text.toString().isNotEmpty()) {
                    (AmountUtils.normalize(screen.binding.amountInput.text.toString())
                        .toDouble() * 100).toLong()
                } else {
                    0L
                }, screen.localStorage.minAmount,
                screen.localStorage.maxAmount, screen.selectedCard?.cardType ?: ""
            )
        } catch (nullPointerException: Exception) {
            nullPointerException.printStackTrace()
        }
    }

    override fun afterTextChanged(s: Editable?) {
        if(screen.binding.amountInput.text.toString().isNotEmpty()) {
            try {
                // Spaces are stripped and the text is parsed as a Long. Text with a decimal point
                // makes toLong throw, so the catch skips both the hint and the background update.
                if (minAmount > s.toString().replace(" ", "").toLong() || s.toString()
                        .replace(" ", "").toLong() > screen.localStorage.maxAmount
                ) {
                    hideView(screen.binding.checkCardBalanceAndInputBalance)
                } else {
                    showView(screen.binding.checkCardBalanceAndInputBalance)
                }
                // Both sides are scaled by 100, so the test is the same as comparing the
                // normalized amount directly with the stored min and max.
                if (
                    (AmountUtils.normalize(s.toString())
                        .toDouble() * 100 < screen.localStorage.minAmount * 100) || (AmountUtils.normalize(s.toString())
                        .toDouble() * 100 > screen.localStorage.maxAmount * 100)
                ) {
                    screen.binding.amountInput.setBackgroundResource(R.drawable.back_enter_number_error)
                } else {
                    screen.binding.amountInput.setBackgroundResource(R.drawable.back_enter_number_phone)
                }
            } catch (nullPointerException: Exception) {
                nullPointerException.printStackTrace()
            }
        }else{
            // With an empty field the hint is shown and the background depends only on whether the
            // field has focus.
            showView(screen.binding.checkCardBalanceAndInputBalance)
            screen.binding.amountInput.setBackgroundResource (if (screen.binding.amountInput.hasFocus() )
                R.drawable.back_enter_number_focused else  R.drawable.back_enter_number)
        }

    }

}
