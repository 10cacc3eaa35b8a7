package app.telvelin;

import android.content.Context;

import app.bridge.ContextHolder;

// Access to the application context that the SDK was set up with.
public final class CommonUtils {

    private CommonUtils() {
    }

    // The application context given to ContextHolder at setup, or null before that.
    public static Context getAppContext() {
        return ContextHolder.getContext();
    }
}
