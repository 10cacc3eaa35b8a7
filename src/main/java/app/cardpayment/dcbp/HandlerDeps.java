/*
 * Logger2 implementation that sends each level to the matching android.util.Log call under one
 * fixed tag; messages with arguments are formatted through Logger2.text before logging.
 */
package app.cardpayment.dcbp;

import android.util.Log;

/**
 * The wallet UI's logger: writes the engine's messages to the device log under the wallet's tag.
 */
public class HandlerDeps implements Logger2 {

    private final String tag;

    public HandlerDeps(String tag) {
        this.tag = tag;
    }

    public void error(String message, Object... args) {
        Log.e(tag, Logger2.text(message, args));
    }

    public void debug(String message, Object... args) {
        Log.d(tag, Logger2.text(message, args));
    }

    public void info(String message, Object... args) {
        Log.i(tag, Logger2.text(message, args));
    }

    public void warn(String message, Object... args) {
        Log.w(tag, Logger2.text(message, args));
    }

    public void error(Throwable error) {
        // String.valueOf turns a null exception message into the text "null", and the throwable
        // itself is passed so its stack trace is logged too.
        Log.e(tag, String.valueOf(error.getMessage()), error);
    }

    public void error(Throwable error, String message, Object... args) {
        Log.e(tag, Logger2.text(message, args), error);
    }
}
