/*
 * Wraps a failure: the constructor stores the Throwable as value, unchecked-cast to T.
 */
package util;

public final class Result2<T> {
    public boolean consumed = false;
    public final T value;

    public Result2(Throwable t) {
        this.value = (T) t;
    }
}
