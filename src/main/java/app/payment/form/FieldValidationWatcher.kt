/*
 * Validates one edit row as its text changes and reports the result through adapter.applyValue,
 * which stores the value and tells the form listener whether it is acceptable. Money fields that
 * are not hidden are checked against the adapter's minAmount and maxAmount. Other non-empty fields
 * only need field.minLength characters. The error label and border of the holder given at
 * construction are updated here.
 */
package app.payment.form

import android.text.Editable
import android.text.TextWatcher
import utils.AmountUtils
import utils.UiUtils
import uz.agrobank.mobile.R
import uz.agrobank.mobile.newDataModel.payment.partnerServiceList.Field

/**
 * Maydon qiymati o'zgarganda summa tekshiriladigan TextWatcher.
 */
internal class FieldValidationWatcher(
    private val adapter: PaymentFieldAdapter,
    private val field: Field,
    private val position: Int,
    private val holder: PaymentFieldAdapter.EditFieldViewHolder
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {}
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        try {
            // Empty text skips every check and falls through to hiding the error and restoring the
            // normal border.
            if (s.toString().isNotEmpty() && s.toString() != "") {
                UiUtils.logDebug("checkMoney", "${adapter.minAmount}   ${adapter.maxAmount}")
                if (field.fieldType == "MONEY" && field.hidden == false) {
                    // Value larni checklab ko'rish
                    adapter.applyValue(AmountUtils.FieldErrorStyler.toPlainNumber(s.toString()), field, position, true)
                    // Both sides are scaled by 100, so with minAmount 1000 a typed 999.5 gives
                    // 99950 < 100000 and shows the error.
                    if (AmountUtils.FieldErrorStyler.toPlainNumber(s.toString()).toDouble() * 100 < adapter.minAmount.toDouble() * 100 || AmountUtils.FieldErrorStyler.toPlainNumber(s.toString()).toDouble() * 100 > adapter.maxAmount.toDouble() * 100) {
                        holder.itemPaymentScreenBinding.error.text = adapter.summaChecker
                        UiUtils.showView(holder.itemPaymentScreenBinding.error)
                        holder.itemPaymentScreenBinding.contentLayout.setBackgroundResource(R.drawable.back_enter_number_error)
                        adapter.applyValue(s.toString(), field, position, false)
                        return
                    } else {
                        adapter.applyValue(s.toString(), field, position, true)
                    }
                } else {
                    // A missing minLength counts as 0, so any non-empty text passes. The return
                    // leaves the error label as it is.
                    if (s.toString().length >= (field.minLength ?: 0)) {
                        adapter.applyValue(s.toString(), field, position, true)
                    } else {
                        adapter.applyValue(s.toString(), field, position, false)
                    }
                    return
                }
            }
            UiUtils.hideView(holder.itemPaymentScreenBinding.error)

            if (holder.itemPaymentScreenBinding.personalNumberEdit.hasFocus()) {
                holder.itemPaymentScreenBinding.contentLayout.setBackgroundResource(R.drawable.back_enter_number_focused)
            } else {
                holder.itemPaymentScreenBinding.contentLayout.setBackgroundResource(R.drawable.back_enter_number)

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
