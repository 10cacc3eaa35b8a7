package app.history.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.history5.InsuranceUiModels.TransactionRow;

import common.ClickListener;

import uz.agrobank.mobile.databinding.ItemHistoryTransactionBinding;

/**
 * Holder for a single transaction row; clicks are passed on to the given listener.
 */
public final class HistoryTransactionViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE_ITEM = 0;
    public final ItemHistoryTransactionBinding binding;
    public final ClickListener<TransactionRow> callback;
    public HistoryTransactionViewHolder(ItemHistoryTransactionBinding binding, ClickListener<TransactionRow> callback) {
        super(binding.rootView);
        this.binding = binding;
        this.callback = callback;
    }
}
