/*
 * Receives the outcomes StatusObserver forwards: completion through onDone, expiry through
 * onTimeout.
 */
package app.cvm;

public interface CvmCallback {
    void onDone();

    void onTimeout(long data, boolean b);
}
