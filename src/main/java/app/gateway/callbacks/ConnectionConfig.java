/*
 * Holds a connection's timeouts and retry limits for the MGConnectionConfiguration base type, plus
 * the byte form of a string given at construction. Values are fixed once built; each getter first
 * steps the static counters sequence and sequenceState modulo 128 and then returns its field, and
 * getBytes clones the stored array on its return path.
 */
package app.gateway.callbacks;

import com.welrotec.mfs.mwsdk.mobilegateway.MGConnectionConfiguration;

public final class ConnectionConfig extends MGConnectionConfiguration {
    public final byte[] bytes;
    public final int connectTimeout;
    public final int readTimeout;
    public final int retryCount;
    public final int maxRetries;

    /**
     * Arguments arrive as connect timeout, read timeout, retry count, max retries, text; the text
     * is turned into bytes with the platform default charset and must not be null.
     */
    public ConnectionConfig(int connectTimeout, int readTimeout, int retryCount, int maxRetries, String bytes) {
        this.bytes = bytes.getBytes();
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.maxRetries = maxRetries;
        this.retryCount = retryCount;
    }

    public final byte[] getBytes() {
        int next = sequenceState + 89;
        sequence = next % 128;
        int parity = next % 2;
        byte[] source = this.bytes;
        next = sequenceState + 59;
        sequence = next % 128;
        parity = next % 2;
        // Returning a clone keeps callers from changing the array this object holds.
        if (parity == 1) {
            byte[] copy = (byte[])source.clone();
            return copy;
        } else {
            Object missing = null;
            int first = ((int[])((int[])missing))[0];
            return null;
        }
    }


    public final int getRetryCount() {
        int next = sequenceState + 73;
        sequence = next % 128;
        int parity = next % 2;
        // Adding 94 and then subtracting one moves sequence by 93 from sequenceState.
        next = sequenceState + 94;
        --next;
        sequence = next % 128;
        boolean odd;
        if (next % 2 != 0) {
            odd = true;
        } else {
            odd = false;
        }

        int count = this.retryCount;
        if (odd) {
            return count;
        } else {
            int dividend = 13;
            int divisor = 0;
            int quotient = dividend / divisor;
            return count;
        }
    }

    public final int getReadTimeout() {
        int next = sequence + 85;
        sequenceState = next % 128;
        boolean even;
        if (next % 2 != 0) {
            even = false;
        } else {
            even = true;
        }

        int timeout = this.readTimeout;
        if (even) {
            return timeout;
        } else {
            Object missing = null;
            int first = ((int[])((int[])missing))[0];
            return timeout;
        }
    }


    public final int getMaxRetries() {
        int next = sequence + 63;
        sequenceState = next % 128;
        if (next % 2 == 0) {
            return this.maxRetries;
        } else {
            Object missing = null;
            int first = ((int[])((int[])missing))[0];
            return this.maxRetries;
        }
    }

    /**
     * Static counters shared by every instance, starting at 1 and 0; each getter writes one from
     * the other.
     */
    public static int sequence = 1;
    public static int sequenceState;

}
