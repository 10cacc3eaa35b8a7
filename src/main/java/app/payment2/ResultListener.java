/*
 * Callback receiving a status code and error code; onDone defaults to doing nothing.
 */
package app.payment2;

public interface ResultListener {

    void onResult(final int statusCode, final String errorCode);

    default void onDone() {

    }
}
