package app.bridge;

import app.store.Request;

/**
 * Callback invoked with a request.
 */
public interface Callback2 {
    void onResult(Request request) throws SetupException;
}
