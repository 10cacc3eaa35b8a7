package app.ui.listeners;

import android.view.View;

/**
 * Allows registering listeners that monitor change events on registered items.
 */
public interface ItemChangeListener<T> {
    /**
     * @param view    View whose child has changed
     * @param newData New data set for the view
     */
    void onItemChanged(View view, T newData);

    /**
     * @param view     View whose child has changed
     * @param childId  Id of the child that has changed
     * @param newChild New child of the view
     */
    void onItemChildChanged(View view, int childId, T newChild);
}
