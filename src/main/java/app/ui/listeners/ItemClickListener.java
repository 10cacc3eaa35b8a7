package app.ui.listeners;

import android.view.View;

/**
 * Allows registering listeners that monitor click events on registered items.
 */
public interface ItemClickListener<T> {

    /**
     * Callback method to be invoked when an item in this view has been clicked.
     *
     * @param view     The view within the item that was clicked
     * @param itemInfo Information about the item that was clicked
     * @param item     The item in the position clicked
     */
    void onItemClick(View view, int itemInfo, T item);

    /**
     * Callback method to be invoked when an item in this view has been clicked and held.
     *
     * @param view     The view within the item that was clicked
     * @param itemInfo Information about the item that was clicked
     * @param item     The item in the position being long clicked
     */
    void onItemLongClick(View view, int itemInfo, T item);
}
