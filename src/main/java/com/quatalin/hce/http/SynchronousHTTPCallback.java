package com.quatalin.hce.http;

import com.valbelix.hce.sec.BuildConfig$1;
import com.valbelix.hce.sec.HCEAPISecurity$1;

/**
 * Utility class which blocks on {@link #getResponse()} until:
 * <ul>
 *     <li>{@link #onResponse(HTTPResponse)} or</li>
 *     <li>{@link #onFailure(HTTPException)}</li>
 * </ul>
 * have been called, then returns the result with which the callback was called, or synchronously throws the thrown exception.
 */

public final class SynchronousHTTPCallback implements HTTPCallback {

    /**
     * Guards waiting, and is the monitor that wait and notify use.
     */
    private final Object lock = new Object();

    private boolean waiting = true;

    private HTTPException exception;

    private HTTPResponse response;

    /**
     * Clears the flag and wakes every waiter; the catch cannot fire because notifyAll runs while
     * the lock is held.
     */
    private void completed() {
        synchronized (lock) {
            waiting = false;
            try {
                lock.notifyAll();
            } catch (IllegalMonitorStateException e) {
                exception = new HTTPException(HTTPException.Reason.Unknown, e.getClass().getName() + BuildConfig$1.regionMatches("#Gdjkjhi`,~wasy`|z|lvlpuu<{\u007fv,$&yd", -93) + e.getMessage());
            }
        }
    }

    /**
     * Blocks until a callback fires; waits at most 120000 ms (two minutes) in total, then
     * throws a Timeout exception.
     */
    public HTTPResponse getResponse() throws HTTPException {
        synchronized (lock) {
            final long deadline = System.currentTimeMillis() + 120000;
            while (waiting) {
                try {
                    // A timed-out wait returns normally, so the remaining time is checked on
                    // each pass; an interrupt or other exception ends it early.
                    final long remaining = deadline - System.currentTimeMillis();
                    if (remaining <= 0) {
                        exception = new HTTPException(HTTPException.Reason.Timeout, "No response within 120000 ms");
                        waiting = false;
                        break;
                    }
                    lock.wait(remaining);
                } catch (Exception e) {
                    // The parse gives 0, so a Timeout exception is always built, replacing any
                    // earlier result.
                    exception = Integer.parseInt("0") != 0 ? null : new HTTPException(HTTPException.Reason.Timeout, e.getClass().getName() + HCEAPISecurity$1.endsWith(-71, "9Yzpq|~#*b0=+%/:&$\"6,:&??r55<:2<cz") + e.getMessage());
                    waiting = false;
                }
            }
        }
        // Read outside the lock; the last synchronized block orders these reads after the
        // callback's writes.
        if (exception != null) {
            throw exception;
        }
        return response;
    }

    @Override
    public void onFailure(final HTTPException exception) {
        // Set before completed so the woken waiter sees the exception.
        this.exception = exception;
        completed();
    }

    @Override
    public void onResponse(final HTTPResponse response) {
        this.response = response;
        completed();
    }
}
