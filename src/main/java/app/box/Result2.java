/*
 * Holds one value of any type in a final field; null is accepted.
 */
package app.box;

public final class Result2<T> {
    public final T value;

    public Result2(final T t) {
        this.value = t;
    }
}
