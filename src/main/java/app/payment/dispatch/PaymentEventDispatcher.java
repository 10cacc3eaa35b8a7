package app.payment.dispatch;

import android.content.Context;

import com.welrotec.mfs.mwsdk.payment.PaymentServiceErrorCode;

import reporting.Reporter;

/**
 * The payment session's events as the dispatch tasks and app.payment.session.PaymentSession hand
 * them on: a payment in progress, an error (reported through {@link ErrorReporter}), and the counts
 * of both since the last reset (a task without a listener resets them).
 */
public final class PaymentEventDispatcher {
    private static final String TAG = PaymentEventDispatcher.class.getSimpleName();
    private static int processingCount;
    private static int errorCount;

    private PaymentEventDispatcher() {
    }

    public static synchronized void resetCounters() {
        processingCount = 0;
        errorCount = 0;
    }

    public static synchronized void notifyProcessing(Context context) {
        processingCount++;
        Reporter.log(TAG, "processing " + processingCount);
    }

    public static synchronized void notifyError(Context context, PaymentServiceErrorCode code, String message) {
        errorCount++;
        ErrorReporter.report(code, message);
    }
}
