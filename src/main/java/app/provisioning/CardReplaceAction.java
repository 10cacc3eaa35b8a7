/*
 * A ResultCallback that ignores the error and success values it receives. It posts a CardHandler
 * task to the main thread's Looper, passing a TransactionResultCallback for the new card, the code
 * 7, the context and the payment service. When that transaction ends, TransactionResultCallback
 * makes the new card the contactless default.
 */
package app.provisioning;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.welrotec.mfs.mwsdk.payment.PaymentBusinessService;

import java.io.Serializable;

public final class CardReplaceAction implements DigitalCard.ResultCallback, Serializable {

    public final DigitalCard card;
    public final DigitalCard newCard;
    public final Context context;
    public final PaymentBusinessService paymentService;

    public CardReplaceAction(DigitalCard card, DigitalCard newCard, Context context, PaymentBusinessService paymentService) {
        this.card = card;
        this.newCard = newCard;
        this.context = context;
        this.paymentService = paymentService;
    }

    @Override
    public final void onResult(String error, boolean success) {
        TransactionResultCallback transactionResultCallback = new TransactionResultCallback(newCard);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new app.tasks.CardHandler(transactionResultCallback, 7, context, paymentService));
    }
}
