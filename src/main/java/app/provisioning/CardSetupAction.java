/*
 * A ResultCallback that reacts to an attempt to make a card the contactless default. On success it
 * starts contactless payment authentication through the payment service, using the
 * ServiceLocator's payment module. On failure it reads the current default card id and asks this
 * card to become default again. That request carries a CardReplaceAction built with the previous
 * default card.
 */
package app.provisioning;

import android.content.Context;

import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardManager;
import com.welrotec.mfs.mwsdk.dcm.PaymentType;
import com.welrotec.mfs.mwsdk.payment.PaymentBusinessService;

import core.ServiceLocator;

import java.io.Serializable;

public final class CardSetupAction implements DigitalCard.ResultCallback, Serializable {

    public final DigitalCard card;
    public final Context context;
    public final PaymentBusinessService paymentService;

    public CardSetupAction(DigitalCard card, Context context, PaymentBusinessService paymentService) {
        this.card = card;
        this.context = context;
        this.paymentService = paymentService;
    }

    @Override
    public final void onResult(String error, boolean success) {
        PaymentBusinessService paymentBusinessService = paymentService;
        if(!success) {
            // waitToComplete blocks the calling thread until the SDK returns the current
            // contactless default id.
            String defaultCardId = (String) DigitalizedCardManager.getDefault(PaymentType.CONTACTLESS, null).waitToComplete().getResult();
            DigitalCard digitalCard = new DigitalCard(defaultCardId);
            card.setDefault(new CardReplaceAction(card, digitalCard, context, paymentBusinessService));
        } else {
            paymentBusinessService.startAuthentication(ServiceLocator.getInstance().paymentModule, PaymentType.CONTACTLESS);
        }
    }
}
