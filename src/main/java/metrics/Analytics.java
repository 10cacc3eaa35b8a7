package metrics;

import android.util.Log;

/**
 * The SDK's timing log: how long a step took since its start.
 */
public final class Analytics {
    private static final String TAG = Analytics.class.getSimpleName();

    private Analytics() {
    }

    public static void logDuration(long startMillis, String step) {
        Log.d(TAG, step + (System.currentTimeMillis() - startMillis) + " ms");
    }
}
