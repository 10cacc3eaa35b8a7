/*
 * Holds two static counters and a shared monitor object.
 */
package app.sync;

public final class QuotaLock {
    public static int count = 0;
    public static int total = 0;
    public static final Object lock = new Object();
}
