/*
 * Holds the generated binding for a widget list header and hands its root view to RecyclerView.
 */
package widget;

import androidx.recyclerview.widget.RecyclerView;

import uz.agrobank.mobile.databinding.ItemWidgetHeaderBinding;

public final class WidgetHeaderViewHolder extends RecyclerView.ViewHolder {
    /**
     * View type 0 marks header rows.
     */
    public static final int HEADER_VIEW_TYPE = 0;
    public final ItemWidgetHeaderBinding binding;

    public WidgetHeaderViewHolder(ItemWidgetHeaderBinding binding) {
        super(binding.rootView);

        this.binding = binding;
    }
}
