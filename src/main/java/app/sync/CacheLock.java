/*
 * Holds a static counter and a shared monitor object.
 */
package app.sync;

public final class CacheLock {
    public static int count = 0;
    public static final Object lock = new Object();
}
