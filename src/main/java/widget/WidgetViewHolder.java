/*
 * Holds the generated binding for a widget list item and gives the list its root view.
 */
package widget;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Pair;

import ui.state.ClickListener;

import uz.agrobank.mobile.databinding.ItemWidgetBinding;
import uz.agrobank.mobile.newDataModel.ui.widget.UIWidget;

public final class WidgetViewHolder extends RecyclerView.ViewHolder {
    /**
     * Both listeners are static, so every holder shares the same two listeners, and setting either
     * one replaces it for all holders.
     */
    public static ClickListener<Pair<UIWidget.WidgetItem, Integer>> widgetItemSubject;
    public static ClickListener<WidgetViewHolder> viewHolderSubject;

    public final ItemWidgetBinding binding;

    public WidgetViewHolder(ItemWidgetBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
