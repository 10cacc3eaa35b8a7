// Stand-in for the wallet gateway SDK's payment engine queue (scheduler.HandlerQueueHolder), which no
// registry serves: dispatch.CardHandler posts the engine's events through it.
package scheduler;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.sdkconfig.ActivityComponent;

/** The engine's event queue: the main thread, and the context the SDK was set up with (none before). */
public final class HandlerQueueHolder {
    private static final HandlerQueueHolder INSTANCE = new HandlerQueueHolder();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private HandlerQueueHolder() {
    }

    public static HandlerQueueHolder getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return ActivityComponent.getContext();
    }

    public void runOnMainThread(Runnable task) {
        mainHandler.post(task);
    }
}
