package reporting;

import android.util.Log;

/**
 * Event and error reporting of the wallet SDK code: every call names a tag and a message and goes
 * to the device log, at the level its name gives.
 */
public final class Reporter {

    private static final String DEFAULT_TAG = "WalletSdk";

    private Reporter() {
    }

    private static String tagOf(String tag) {
        return tag == null || tag.isEmpty() ? DEFAULT_TAG : tag;
    }

    public static void report(String tag, String message) {
        Log.i(tagOf(tag), String.valueOf(message));
    }

    public static void log(String tag, String message) {
        Log.d(tagOf(tag), String.valueOf(message));
    }

    public static void debug(String tag, String message) {
        Log.d(tagOf(tag), String.valueOf(message));
    }

    public static void logDebug(String tag, String message) {
        Log.d(tagOf(tag), String.valueOf(message));
    }

    public static void record(String tag, String message) {
        Log.v(tagOf(tag), String.valueOf(message));
    }

    public static void track(String tag, String message) {
        Log.i(tagOf(tag), String.valueOf(message));
    }

    public static void reportSuccess(String tag, String message) {
        Log.i(tagOf(tag), String.valueOf(message));
    }

    public static void error(String tag, String message) {
        Log.e(tagOf(tag), String.valueOf(message));
    }

    public static void reportError(String tag, String message) {
        Log.e(tagOf(tag), String.valueOf(message));
    }
}
