/*
 * Marks which recent amount matches the money box's text and redraws the amount chips each time
 * that text changes.
 */
package app.payment.form

import android.text.Editable
import android.text.TextWatcher
import utils.AmountUtils
import uz.agrobank.mobile.newDataModel.payment.recentPaymentModel.Amount

internal class AmountFilterWatcher(private val adapter: PaymentFieldAdapter) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val amountList = ArrayList<Amount>()
        for (amount in adapter.amounts) {
            // A chip is selected only when it equals the plain number exactly, so every other chip
            // is cleared in the same pass.
            amount.selected = amount.amount == AmountUtils.FieldErrorStyler.toPlainNumber(s.toString())
            amountList.add(amount)
        }
        adapter.recentSummaAdapter.items = amountList
        adapter.recentSummaAdapter.notifyDataSetChanged()
    }
    override fun afterTextChanged(s: Editable?) {}
}
