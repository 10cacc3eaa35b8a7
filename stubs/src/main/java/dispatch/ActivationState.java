// Stand-in for the wallet gateway SDK's contactless payment engine (its event queue and events, which
// dispatch.CardHandler posts; no registry serves the SDK).
package dispatch;

import com.welrotec.mfs.mwsdk.payment.engine.ContactlessPaymentServiceListener;

/** The engine's contactless payment in progress: the listener of the payment last started (ContactlessStartTask). */
public final class ActivationState {
    public static final ActivationState INSTANCE = new ActivationState();
    private volatile ContactlessPaymentServiceListener listener;

    private ActivationState() {
    }

    public ContactlessPaymentServiceListener getListener() {
        return listener;
    }

    void setListener(ContactlessPaymentServiceListener listener) {
        this.listener = listener;
    }
}
