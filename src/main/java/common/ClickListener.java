package common;

/**
 * Receives a click on one item of a list.
 */
public interface ClickListener<T> {
    void onClick(T item);
}
