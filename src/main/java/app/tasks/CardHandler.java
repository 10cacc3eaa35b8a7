package app.tasks;

import android.content.Context;

import com.welrotec.mfs.mwsdk.dcm.PaymentType;
import com.welrotec.mfs.mwsdk.payment.PaymentBusinessService;
import com.welrotec.mfs.mwsdk.payment.PaymentServiceListener;

/**
 * Starts a contactless payment with the default card, reporting its outcome to the given listener;
 * posted to the main thread once the card to pay with has been made the default.
 */
public final class CardHandler implements Runnable {
    public final PaymentServiceListener listener;
    public final int requestCode;
    public final Context context;
    public final PaymentBusinessService paymentService;

    public CardHandler(PaymentServiceListener listener, int requestCode, Context context,
                       PaymentBusinessService paymentService) {
        this.listener = listener;
        this.requestCode = requestCode;
        this.context = context;
        this.paymentService = paymentService;
    }

    @Override
    public void run() {
        paymentService.startAuthentication(listener, PaymentType.CONTACTLESS);
    }
}
