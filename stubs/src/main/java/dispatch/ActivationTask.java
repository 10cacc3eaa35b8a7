// Stand-in for the wallet gateway SDK's contactless payment engine (its event queue and events, which
// dispatch.CardHandler posts; no registry serves the SDK).
package dispatch;

import app.card2.PaymentProcessor;
import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardStatus;
import com.welrotec.mfs.mwsdk.payment.PaymentServiceListener;
import com.welrotec.mfs.mwsdk.payment.engine.DeactivationStatus;

/**
 * Engine event: the card's payment was deactivated (deactivation status, the card's status, the payment processor it came from).
 * The SDK's listener member for it is not named by any file (the stand-in listener has
 * onError/onTransactionCompleted only), so the event carries what it was given and ends at the queue.
 */
public final class ActivationTask implements Runnable {
    public final PaymentServiceListener listener;
    public final DeactivationStatus deactivationStatus;
    public final DigitalizedCardStatus cardStatus;
    public final PaymentProcessor processor;

    public ActivationTask(PaymentServiceListener listener, DeactivationStatus deactivationStatus,
            DigitalizedCardStatus cardStatus, PaymentProcessor processor) {
        this.listener = listener;
        this.deactivationStatus = deactivationStatus;
        this.cardStatus = cardStatus;
        this.processor = processor;
    }

    @Override
    public void run() {
    }
}
