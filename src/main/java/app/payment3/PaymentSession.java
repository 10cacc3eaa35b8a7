package app.payment3;

import com.welrotec.mfs.mwsdk.cdcvm.DeviceCVMVerifyListener;

/**
 * A payment's cardholder verification: the request whose listener hears the verification's outcome
 * ({@link CvmVerifyCallback} and {@link StringDecoder} report to it).
 */
public final class PaymentSession {
    public static final String TAG = PaymentSession.class.getSimpleName();

    private final VerifyRequest request;

    public PaymentSession(VerifyRequest request) {
        this.request = request;
    }

    /** Called before the callbacks log; the session keeps nothing to set up. */
    public static void prepare() {
    }

    /** Called before the callbacks log; the session keeps nothing to set up. */
    public static void ensureInitialized() {
    }

    public static VerifyRequest getRequest(PaymentSession session) {
        return session.request;
    }

    public static VerifyRequest consumePaymentParams(PaymentSession session) {
        return session.request;
    }

    /** The verification the wallet asked for, with the listener that hears its outcome. */
    public static final class VerifyRequest {
        private final DeviceCVMVerifyListener listener;

        public VerifyRequest(DeviceCVMVerifyListener listener) {
            this.listener = listener;
        }

        public DeviceCVMVerifyListener getListener() {
            return listener;
        }

        public DeviceCVMVerifyListener getVerifyListener() {
            return listener;
        }
    }
}
