// Stand-in for the wallet gateway SDK's contactless payment engine (its event queue and events, which
// dispatch.CardHandler posts; no registry serves the SDK).
package dispatch;

import com.welrotec.mfs.mwsdk.payment.PaymentServiceErrorCode;
import com.welrotec.mfs.mwsdk.payment.PaymentServiceListener;

/** A payment error: the listener gets the error code and message. */
public final class CvmSession implements Runnable {
    public final PaymentServiceListener listener;
    public final PaymentServiceErrorCode code;
    public final String message;

    public CvmSession(PaymentServiceListener listener, PaymentServiceErrorCode code, String message) {
        this.listener = listener;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        if (listener != null) {
            listener.onError(app.payment.dispatch.ErrorReporter.buildError(code, message));
        }
    }
}
