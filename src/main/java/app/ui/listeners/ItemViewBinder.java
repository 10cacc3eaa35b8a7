package app.ui.listeners;

import android.view.View;

/**
 * Allows registering item view binders that perform actions that require binding and unbinding
 * the item from the desired view object.
 */
public interface ItemViewBinder<T> {
    /**
     * Perform actions that bind the item to the desired view object
     *
     * @param item Item to bind with the view object
     */
    void bindItem(View view, T item);

    /**
     * Perform actions that unbind the item from the desired view object
     *
     * @param item Item to unbind from the view object
     */
    void unbindItem(View view, T item);

    /**
     * Perform actions to recycle the view object
     *
     * @param view view object
     * @param item Item to unbind from the view object
     */
    void recycleItem(View view, T item);
}
