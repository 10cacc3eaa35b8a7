/*
 * Provides the DiffUtil callback used by TransactionListAdapter. Both checks use equals, so a row
 * with any changed field counts as a different item rather than an updated one.
 */
package ui.history

import androidx.recyclerview.widget.DiffUtil
import app.history5.InsuranceUiModels

object ItemDiffCallbacks {
    val diffCallback = object : DiffUtil.ItemCallback<InsuranceUiModels> (){
        override fun areItemsTheSame(
            oldItem: InsuranceUiModels,
            newItem: InsuranceUiModels
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: InsuranceUiModels,
            newItem: InsuranceUiModels
        ): Boolean {
            return oldItem == newItem
        }
    }
}
