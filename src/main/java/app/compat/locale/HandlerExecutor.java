/*
 * Runs each submitted task by posting it to a single Android Handler.
 */
package app.compat.locale;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        // Throws NullPointerException for a null command before anything is posted.
        command.getClass();
        // post returns false when the Handler's looper is quitting, so the task is rejected rather
        // than silently dropped.
        if (!this.handler.post(command)) {
            throw new RejectedExecutionException(this.handler + " is shutting down");
        }
    }
}
