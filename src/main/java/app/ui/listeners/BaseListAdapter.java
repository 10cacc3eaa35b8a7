/*
 * updateItems swaps the backing list's contents and redraws every row, and setItems passes
 * straight to it. Rows are inflated from the one layout; on each bind the listener gets the row
 * view, position and item to fill it, and a new click handler replaces the row's old one.
 */
package app.ui.listeners;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of rows inflated from one layout: the listener fills each row
 * ({@link ItemChangeListener#onItemChildChanged}) and hears a tap on it
 * ({@link ItemChangeListener#onItemChanged}).
 */
public class BaseListAdapter<T> extends RecyclerView.Adapter<BaseListAdapter.Row> {

    public static final class Row extends RecyclerView.ViewHolder {
        public Row(View itemView) {
            super(itemView);
        }
    }

    private final int layoutRes;
    private final ItemChangeListener<T> listener;
    private final List<T> items = new ArrayList<>();

    public BaseListAdapter(int layoutRes, ItemChangeListener<T> listener) {
        this.layoutRes = layoutRes;
        this.listener = listener;
    }

    /** Shows [list] in place of the rows shown so far. */
    @SuppressLint("NotifyDataSetChanged")
    @SuppressWarnings("unchecked")
    public void updateItems(List<?> list) {
        items.clear();
        // The cast checks nothing at run time, so elements are taken as T as they come.
        items.addAll((List<T>) list);
        notifyDataSetChanged();
    }

    public void setItems(List<? extends T> list) {
        updateItems(list);
    }

    @NonNull
    @Override
    public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false lets RecyclerView attach the row itself while parent still supplies its
        // layout params.
        return new Row(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Row holder, int position) {
        T item = items.get(position);
        listener.onItemChildChanged(holder.itemView, position, item);
        // The handler captures the item of this bind, so a tap reports the item the row last
        // showed.
        holder.itemView.setOnClickListener(view -> listener.onItemChanged(view, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
