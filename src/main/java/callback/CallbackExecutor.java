package callback;

import android.os.Handler;
import android.content.Context;
import android.os.Looper;

import app.support.AppContextHolder;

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

    /** The application context the app's start handed to the SDK (null before it). */
    public Context getContext() {
        return AppContextHolder.context;
    }

    public void post(Runnable callback) {
        mainHandler.post(callback);
    }
}
