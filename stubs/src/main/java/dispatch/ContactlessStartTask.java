// Stand-in for the wallet gateway SDK's contactless payment engine (its event queue and events, which
// dispatch.CardHandler posts; no registry serves the SDK).
package dispatch;

import com.welrotec.mfs.mwsdk.payment.engine.ContactlessPaymentServiceListener;

/** A contactless payment started: its listener becomes the engine's current one ({@link ActivationState}). */
public final class ContactlessStartTask implements Runnable {
    public final ContactlessPaymentServiceListener listener;

    public ContactlessStartTask(ContactlessPaymentServiceListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        ActivationState.INSTANCE.setListener(listener);
    }
}
