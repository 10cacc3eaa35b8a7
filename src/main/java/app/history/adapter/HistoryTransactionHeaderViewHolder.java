package app.history.adapter;

import androidx.recyclerview.widget.RecyclerView;

import uz.agrobank.mobile.databinding.ItemHistoryTransactionHeaderBinding;

/**
 * Holder for date or section header rows in the history list.
 */
public final class HistoryTransactionHeaderViewHolder extends RecyclerView.ViewHolder {
    /**
     * Shares the value 0 with the item holder's constant, so the two cannot tell row kinds apart
     * by that value alone.
     */
    public static final int VIEW_TYPE_HEADER = 0;
    public final ItemHistoryTransactionHeaderBinding binding;
    public HistoryTransactionHeaderViewHolder(ItemHistoryTransactionHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
