// Stand-in for the wallet vendor SDK's AbstractAsyncHandler (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.utils.async;

/** Receives the outcome of an asynchronous SDK call. */
public abstract class AbstractAsyncHandler<T> {
    public abstract void onComplete(AsyncResult<T> asyncResult);

    /** Hands the result to the handler (when there is one) and returns it to the caller. */
    public static <T> AsyncResult<T> deliver(AbstractAsyncHandler<T> handler, AsyncResult<T> result) {
        if (handler != null) {
            handler.onComplete(result);
        }
        return result;
    }
}
