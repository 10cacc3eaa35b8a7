package app.history.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.ItemHistoryTransactionHeaderBinding

// Inflates the header row, attaching it to the parent only when asked.
fun inflateHistoryTransactionHeader(
    inflater: LayoutInflater,
    parent: ViewGroup,
    attachToParent: Boolean,
): ItemHistoryTransactionHeaderBinding {
    val root = inflater.inflate(R.layout.item_history_transaction_header, parent, false)
    if (attachToParent) {
        parent.addView(root)
    }
    return ItemHistoryTransactionHeaderBinding.bind(root)
}
