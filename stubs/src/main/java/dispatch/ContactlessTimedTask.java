// Stand-in for the wallet gateway SDK's contactless payment engine (its event queue and events, which
// dispatch.CardHandler posts; no registry serves the SDK).
package dispatch;

import com.welrotec.mfs.mwsdk.payment.engine.ContactlessPaymentServiceListener;

/**
 * Engine event: the contactless payment's time ran out. The SDK's listener member for it is not named by any file (the stand-in
 * listener has onError/onTransactionCompleted only), so the event carries its listener and ends at the queue.
 */
public final class ContactlessTimedTask implements Runnable {
    public final ContactlessPaymentServiceListener listener;

    public ContactlessTimedTask(ContactlessPaymentServiceListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
    }
}
