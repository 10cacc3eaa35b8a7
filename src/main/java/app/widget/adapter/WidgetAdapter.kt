/*
 * Provides a RecyclerView adapter over a mutable list of UIWidget entries, showing type-100
 * entries as header rows and all others as item rows. moveItem relocates an entry to the slot of
 * the last header and clears its active flag. It then refreshes the affected rows and hands the
 * list to listener. Binding casts each entry to the subtype its holder expects.
 */
package app.widget.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import callback.ValueCallback
import ov.setDebouncedClick
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.ItemWidgetBinding
import uz.agrobank.mobile.databinding.ItemWidgetHeaderBinding
import uz.agrobank.mobile.newDataModel.ui.widget.UIWidget
import widget.WidgetHeaderViewHolder as HeaderViewHolder
import widget.WidgetViewHolder as ItemViewHolder
import widget.WidgetClickListener
import widget.WidgetTouchListener

class WidgetAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: ValueCallback? = null

    val items: ArrayList<UIWidget> = ArrayList()

    override fun getItemCount(): Int = items.size

    // Entries of type 100 are shown as headers (view type 1), all others as items (view type 0)
    override fun getItemViewType(position: Int): Int {
        return if (items[position].type == 100) 1 else 0
    }

    @SuppressLint("NotifyDataSetChanged")
    fun moveItem(position: Int) {
        // For example, with [H, A, B, H2, C] and position 1, the target is 3. The loop shifts B
        // and H2 up one slot, and A lands at 3, giving [H, B, H2, A, C].
        val injectionIndex = findTrailingItemIndex()
        val item = items[position]
        for (i in position until injectionIndex) items[i] = items[i + 1]
        if (item is UIWidget.WidgetItem) {
            // A value of 0 makes onBindViewHolder show the plus icon for the moved entry.
            item.isActive = 0
        }
        items[injectionIndex] = item
        notifyItemRangeChanged(position, injectionIndex)
        notifyItemChanged(injectionIndex)
        // The listener receives the adapter's own items list after the move.
        listener?.onValue(items)
    }

    // Index of the last header entry, or 0 if there is none
    fun findTrailingItemIndex(): Int {
        // Scanning from the end makes the first match the last header. When there is no header,
        // the result is 0, so moveItem then targets index 0.
        for (i in items.indices.reversed()) if (items[i].type == 100) return i
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> {
                // If the entry is not a WidgetItem, the cast yields null and the method returns
                // without binding this row.
                val item = items[position] as? UIWidget.WidgetItem ?: return
                holder.binding.apply {
                    clickImgBtn.setImageResource(if (item.isActive == 1) R.drawable.ic_minus_widget_icon else R.drawable.ic_plus_widget_icon)
                    titleTv.text = root.context.getString(item.title)
                    // The click listener captures this entry and the position it had at bind time.
                    clickImgBtn.setDebouncedClick(500, WidgetClickListener(item, position))
                    swipeImg.setOnTouchListener(WidgetTouchListener(holder))
                }
            }
            is HeaderViewHolder -> {
                val item = items[position] as? UIWidget.WidgetHeader ?: return
                holder.binding.apply {
                    text.text = root.context.getString(item.index)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            // View type 0 from getItemViewType inflates an item row. Any other value inflates a
            // header row.
            0 -> ItemViewHolder(ItemWidgetBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> HeaderViewHolder(ItemWidgetHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

}
