package tasks;

import com.welrotec.mfs.mwsdk.utils.async.AbstractAsyncHandler;
import com.welrotec.mfs.mwsdk.utils.async.AsyncResult;

/**
 * A result posted to an SDK handler's thread: when it runs, the handler completes with it
 * ({@code app.text.TextDecoder.dispatchResult} posts it with kind 3).
 */
public final class PostedTask implements Runnable {
    public final int kind;
    public final AbstractAsyncHandler handler;
    public final AsyncResult result;

    public PostedTask(int kind, AbstractAsyncHandler handler, AsyncResult result) {
        this.kind = kind;
        this.handler = handler;
        this.result = result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        handler.onComplete(result);
    }
}
