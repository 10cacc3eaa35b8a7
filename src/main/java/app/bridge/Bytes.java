package app.bridge;

import app.store.Request;

/**
 * Factory for request builders backed by raw bytes.
 */
public abstract class Bytes {
    /** Creates a new request builder starting from existing bytes. */
    public static Request.Builder fromBytes(byte[] bytes) {
        return new Request.Builder(bytes);
    }
}
