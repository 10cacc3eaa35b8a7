package app.history.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.ItemHistoryTransactionBinding

// Inflates the transaction row, attaching it to the parent only when asked.
fun inflateHistoryTransaction(
    inflater: LayoutInflater,
    parent: ViewGroup,
    attachToParent: Boolean,
): ItemHistoryTransactionBinding {
    val root = inflater.inflate(R.layout.item_history_transaction, parent, false)
    if (attachToParent) {
        parent.addView(root)
    }
    return ItemHistoryTransactionBinding.bind(root)
}
