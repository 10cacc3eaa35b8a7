/*
 * Reacts to each edit of the P2P amount field. When the text is non-empty, it pushes the card
 * number, the card fields, the parsed amount and the checkbox state to the view model. It then
 * marks the field as an error when the amount falls outside the stored min and max, refreshes the
 * amount helper and sends the limits in hundredths. When the text is empty, it hides the balance
 * check view and picks a background by focus. Amount values are read back from the binding rather
 * than from s.
 */
package p2p2

import android.text.Editable
import android.text.TextWatcher
import utils.AmountUtils
import utils.UiUtils
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.P2pMainScreenBinding
import uz.agrobank.mobile.ui.screen.p2p.byCardNumber.main.P2pMainScreen

class AmountTextWatcher(
    private val screen: P2pMainScreen
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No operation
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        try {
            if (s.toString().length > 0) {
                // A missing card gives an empty uuid, zero balance and empty currency, and an
                // empty amount field gives 0.0.
                screen.viewModel.updateCardInfo(
                    (screen.binding as P2pMainScreenBinding).cardNumberInput.text.toString(),
                    screen.card?.uuid ?: "",
                    screen.card?.balance ?: 0L,
                    (screen.binding as P2pMainScreenBinding).amountInput.text.toString()
                        .let { str -> if (str.length > 0) AmountUtils.FieldErrorStyler.toPlainNumber((screen.binding as P2pMainScreenBinding).amountInput.text.toString()).toDouble() else 0.0 },
                    screen.isChecked,
                    screen.card?.currency ?: ""
                )
                // Both sides are scaled by 100 before comparing: if toPlainNumber yields 1500.5,
                // then 150050.0 is checked against minAmount*100 and maxAmount*100. The bounds are
                // inclusive, so exactly min or max keeps the normal background.
                if (AmountUtils.FieldErrorStyler.toPlainNumber(s.toString()).toDouble() * 100 < screen.localStorage.minAmount * 100 || AmountUtils.FieldErrorStyler.toPlainNumber(
                        s.toString()
                    ).toDouble() * 100 > screen.localStorage.maxAmount * 100
                ) {
                    (screen.binding as P2pMainScreenBinding).amountInput.setBackgroundResource(R.drawable.back_enter_number_error)
                } else {
                    (screen.binding as P2pMainScreenBinding).amountInput.setBackgroundResource(R.drawable.back_enter_number_phone)
                }
                // The helper gets the parsed amount together with the current selection of
                // selectionView.
                screen.amountHelper.updateActiveState(
                    AmountUtils.FieldErrorStyler.toPlainNumber((screen.binding as P2pMainScreenBinding).amountInput.text.toString()).toDouble(),
                    (screen.binding as P2pMainScreenBinding).selectionView.selection
                )
                // The amount is sent in hundredths, truncated by toLong, so 12.345 becomes 1234
                // and an empty field sends 0, while the limits are scaled the same way.
                screen.viewModel.updateAmountLimits(
                    if ((screen.binding as P2pMainScreenBinding).amountInput.text.toString().length > 0)
                        (AmountUtils.FieldErrorStyler.toPlainNumber((screen.binding as P2pMainScreenBinding).amountInput.text.toString()).toDouble() * 100).toLong()
                    else 0L,
                    screen.localStorage.minAmount * 100,
                    screen.localStorage.maxAmount * 100
                )
            } else {
                UiUtils.hideView((screen.binding as P2pMainScreenBinding).checkCardBalanceAndInputBalance)
                // With no amount entered, the background depends only on whether the field
                // currently has focus.
                if ((screen.binding as P2pMainScreenBinding).amountInput.hasFocus()) {
                    (screen.binding as P2pMainScreenBinding).amountInput.setBackgroundResource(R.drawable.back_enter_number_focused)
                } else {
                    (screen.binding as P2pMainScreenBinding).amountInput.setBackgroundResource(R.drawable.back_enter_number)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // No operation
    }
}
