/*
 * Serves as a click listener for a transaction row, passing the bound item to the holder's
 * callback.
 */
package app.history.adapter

import android.view.View
import app.history5.InsuranceUiModels

internal class TransactionClickHandler(
    private val holder: HistoryTransactionViewHolder,
    private val item: InsuranceUiModels.TransactionRow,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Does nothing when the holder has no callback set.
        holder.callback?.onClick(item)
    }
}
