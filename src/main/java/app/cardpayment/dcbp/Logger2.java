package app.cardpayment.dcbp;

import android.util.Log;

/**
 * The engine's logger. The six formatted methods are what an implementation supplies; the short
 * forms below pass on to them.
 */
public interface Logger2 {

    String TAG = "HCE";

    void error(String message, Object... args);

    void debug(String message, Object... args);

    void info(String message, Object... args);

    void warn(String message, Object... args);

    void error(Throwable error);

    void error(Throwable error, String message, Object... args);

    default void log(String message) {
        debug(message);
    }

    default void log(Throwable error) {
        error(error);
    }

    default void exception(Throwable error, String message) {
        error(error, message);
    }

    static String text(String message, Object... args) {
        return args.length == 0 ? String.valueOf(message) : String.format(message, args);
    }

    /**
     * Writes to android.util.Log under {@link #TAG}.
     */
    static Logger2 android() {
        return new Logger2() {
            public void error(String message, Object... args) {
                Log.e(TAG, text(message, args));
            }

            public void debug(String message, Object... args) {
                Log.d(TAG, text(message, args));
            }

            public void info(String message, Object... args) {
                Log.i(TAG, text(message, args));
            }

            public void warn(String message, Object... args) {
                Log.w(TAG, text(message, args));
            }

            public void error(Throwable error) {
                Log.e(TAG, String.valueOf(error.getMessage()), error);
            }

            public void error(Throwable error, String message, Object... args) {
                Log.e(TAG, text(message, args), error);
            }
        };
    }
}
