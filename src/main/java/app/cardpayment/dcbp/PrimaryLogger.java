/*
 * Implements each formatted Logger2 method with the matching android.util.Log level under the HCE
 * tag. Messages go through Logger2.text, which applies String.format only when arguments are
 * given.
 */
package app.cardpayment.dcbp;

import android.util.Log;

/**
 * The engine's own logger: writes to the device log under {@link Logger2#TAG}.
 */
public class PrimaryLogger implements Logger2 {

    public void error(String message, Object... args) {
        Log.e(TAG, Logger2.text(message, args));
    }

    public void debug(String message, Object... args) {
        Log.d(TAG, Logger2.text(message, args));
    }

    public void info(String message, Object... args) {
        Log.i(TAG, Logger2.text(message, args));
    }

    public void warn(String message, Object... args) {
        Log.w(TAG, Logger2.text(message, args));
    }

    public void error(Throwable error) {
        // An exception without a message is logged as the text null, with the stack trace still
        // attached.
        Log.e(TAG, String.valueOf(error.getMessage()), error);
    }

    public void error(Throwable error, String message, Object... args) {
        Log.e(TAG, Logger2.text(message, args), error);
    }
}
