package app.observer

import androidx.lifecycle.Observer
import app.payment.bottomsheet.PaymentListBottomSheet

/**
 * The sheets' flag observers, by kind: 18, PaymentListBottomSheet's shared dialog-visible flag
 * (PaymentListBottomSheet.dialogVisible): once the sheet is no longer shown its search field lets go of
 * the focus (and so of the keyboard).
 */
class ViewObserver(private val target: Any, private val kind: Int) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        when (kind) {
            18 -> if (!value) (target as PaymentListBottomSheet).binding.searchInput.clearFocus()
        }
    }
}
