/*
 * Highlights the recent partner number that equals the typed text, clears the mark on all others,
 * and resubmits recentList to the recent-number adapter on each change.
 */
package app.payment.form

import android.text.Editable
import android.text.TextWatcher

/**
 * Partner number katakchasidan matn o'zgarganda tanlangan recent number highlight qiladi.
 */
internal class RecentNumberFilterWatcher(
    private val adapter: PaymentFieldAdapter
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        for (number in adapter.recentList) {
            number.selected = number.partnerNumber == s.toString()
        }
        adapter.recentNumbersAdapter.submitList(adapter.recentList)
    }
    override fun afterTextChanged(s: Editable?) {}
}
