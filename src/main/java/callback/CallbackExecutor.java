package callback;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs the gateway's listener callbacks on the main thread.
 */
public final class CallbackExecutor {
    private static final CallbackExecutor INSTANCE = new CallbackExecutor();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private CallbackExecutor() {
    }

    public static CallbackExecutor getInstance() {
        return INSTANCE;
    }

    public void post(Runnable callback) {
        mainHandler.post(callback);
    }
}
