// Stand-in for the wallet vendor SDK's AbstractAsyncHandler (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.utils.async;

import android.os.Handler;
import android.os.Looper;

/** Receives the outcome of an asynchronous SDK call. */
public abstract class AbstractAsyncHandler<T> {
    public abstract void onComplete(AsyncResult<T> asyncResult);

    /** Runs the task on the main thread, where the SDK's handlers hear their results. */
    public final boolean post(Runnable task) {
        return new Handler(Looper.getMainLooper()).post(task);
    }

    /** Hands the result to the handler (when there is one) and returns it to the caller. */
    public static <T> AsyncResult<T> deliver(AbstractAsyncHandler<T> handler, AsyncResult<T> result) {
        if (handler != null) {
            handler.onComplete(result);
        }
        return result;
    }
}
