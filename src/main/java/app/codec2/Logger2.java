/*
 * Static logging facade over android.util.Log. Many alias methods funnel into five core methods,
 * verbose, debug, info, warn and error, which supply a default tag and turn the message into a
 * string. The level is set only by which core method an alias calls. The class keeps no state
 * apart from the constant tag.
 */
package app.codec2;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Log sink of the payment SDK. Every call names a tag and a message (or an error); the calls go to
 * android.util.Log at the level their name gives.
 */
public final class Logger2 {

    /**
     * Used when a caller gives a null or empty tag, and for every error call that takes only a
     * Throwable.
     */
    private static final String DEFAULT_TAG = "SDK";

    private Logger2() {
    }

    /**
     * Falls back to DEFAULT_TAG, so the core methods never pass a null or empty tag to Log.
     */
    private static String tagOf(String tag) {
        return tag == null || tag.isEmpty() ? DEFAULT_TAG : tag;
    }

    // Full stack trace of an error as text, or "" for none.
    public static String getStacktrace(Throwable cause) {
        if (cause == null) {
            return "";
        }
        StringWriter writer = new StringWriter();
        // Writes the trace, including its causes, into the in-memory writer, and that text is
        // returned.
        cause.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    public static void verbose(String tag, String message) {
        // String.valueOf turns a null message into the text "null" instead of passing null to Log.
        Log.v(tagOf(tag), String.valueOf(message));
    }

    /**
     * trace and logTrace below are aliases at verbose level.
     */
    public static void trace(String tag, String message) {
        verbose(tag, message);
    }

    public static void logTrace(String tag, String message) {
        verbose(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tagOf(tag), String.valueOf(message));
    }

    /**
     * d, log, logDebug, logDetail, logEntry and logPair all log at debug level.
     */
    public static void d(String tag, String message) {
        debug(tag, message);
    }

    public static void log(String tag, String message) {
        debug(tag, message);
    }

    public static void logDebug(String tag, String message) {
        debug(tag, message);
    }

    public static void logDetail(String tag, String message) {
        debug(tag, message);
    }

    public static void logEntry(String tag, String message) {
        debug(tag, message);
    }

    public static void logPair(String tag, String message) {
        debug(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tagOf(tag), String.valueOf(message));
    }

    /**
     * logInfo, logEvent, logMessage, logStatus, logTagged, record and m are all info-level
     * aliases.
     */
    public static void logInfo(String tag, String message) {
        info(tag, message);
    }

    public static void logEvent(String tag, String message) {
        info(tag, message);
    }

    public static void logMessage(String tag, String message) {
        info(tag, message);
    }

    public static void logStatus(String tag, String message) {
        info(tag, message);
    }

    public static void logTagged(String tag, String message) {
        info(tag, message);
    }

    public static void record(String tag, String message) {
        info(tag, message);
    }

    public static void m(String tag, String message) {
        info(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tagOf(tag), String.valueOf(message));
    }

    /**
     * logWarning and o both log at warn level.
     */
    public static void logWarning(String tag, String message) {
        warn(tag, message);
    }

    public static void o(String tag, String message) {
        warn(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tagOf(tag), String.valueOf(message));
    }

    public static void logError(String tag, String message) {
        error(tag, message);
    }

    /**
     * Logs under DEFAULT_TAG with the error's toString as the message and its stack trace
     * attached; a null error gives the message "null".
     */
    public static void error(Throwable error) {
        Log.e(DEFAULT_TAG, String.valueOf(error), error);
    }

    /**
     * Both aliases route to the Throwable-only error method.
     */
    public static void logError(Throwable error) {
        error(error);
    }

    public static void logException(Throwable error) {
        error(error);
    }
}
