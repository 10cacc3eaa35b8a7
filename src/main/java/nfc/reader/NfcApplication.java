/*
 * Application subclass that implements the uncaught-exception callback with an empty body and
 * defines STATE_NONE as 0.
 */
package nfc.reader;

import android.app.Application;

public final class NfcApplication extends Application implements Thread.UncaughtExceptionHandler {
    public static final int STATE_NONE;

    static {
        STATE_NONE = 0;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
    }
}
