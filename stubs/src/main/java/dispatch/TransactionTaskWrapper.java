// Stand-in for the wallet gateway SDK's contactless payment engine (its event queue and events, which
// dispatch.CardHandler posts; no registry serves the SDK).
package dispatch;

import com.welrotec.mfs.mwsdk.payment.PaymentServiceListener;
import com.welrotec.mfs.mwsdk.payment.engine.TransactionContext;

/** A finished transaction: the listener gets its context. */
public final class TransactionTaskWrapper implements Runnable {
    public final PaymentServiceListener listener;
    public final TransactionContext context;

    public TransactionTaskWrapper(PaymentServiceListener listener, TransactionContext context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void run() {
        if (listener != null) {
            listener.onTransactionCompleted(context);
        }
    }
}
