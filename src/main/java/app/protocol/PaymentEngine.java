/*
 * Holds the listener that a payment's outcome is reported to, fixed when the object is built. It
 * also exposes the class's simple name as a log tag.
 */
package app.protocol;

import com.welrotec.mfs.mwsdk.payment.PaymentServiceListener;

/** A payment under way: the listener its outcome goes to. */
public final class PaymentEngine {
    private static final String LOG_TAG = PaymentEngine.class.getSimpleName();

    private final PaymentServiceListener paymentServiceListener;

    public PaymentEngine(PaymentServiceListener paymentServiceListener) {
        this.paymentServiceListener = paymentServiceListener;
    }

    public static String getLogTag() {
        return LOG_TAG;
    }

    /**
     * Returns the same tag as getLogTag.
     */
    public static String logTag() {
        return LOG_TAG;
    }

    public PaymentServiceListener getPaymentServiceListener() {
        return paymentServiceListener;
    }
}
