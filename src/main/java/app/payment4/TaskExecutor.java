package app.payment4;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import payment3.UncaughtErrorHandler;

/**
 * Runs the wallet SDK's background tasks (set-up, enrolment checks) one after another on one
 * worker thread, in the order they were handed over.
 */
public final class TaskExecutor {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "wallet-sdk");
        thread.setDaemon(true);
        // A task that dies still opens the set-up latch, so no waiter hangs on a failed set-up.
        thread.setUncaughtExceptionHandler(new UncaughtErrorHandler());
        return thread;
    });

    private TaskExecutor() {
    }

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}
