package app.ui.listeners;

import android.view.View;

/**
 * Allows registering listeners that monitor state events on registered items.
 */
public interface ItemStateListener<T> {
    /**
     * @param view View whose child has changed
     * @param item New item state for the view
     */
    void onItemUpdated(View view, T item);

    /**
     * @param view View whose child has changed
     * @param item Child of the view that has detached
     */
    void onItemDetached(View view, T item);

    /**
     * @param view View whose child has changed
     * @param item Child of the view that has attached
     */
    void onItemAttached(View view, T item);
}
