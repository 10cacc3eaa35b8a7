/*
 * Singleton payment business service that checks a payment type's default card when authentication
 * starts. It reports NO_DEFAULT_CARD or PAYMENT_WRONG_STATE through the listener's onError. When
 * the card passes both checks, it only stores the card and listener in the shared instance's
 * volatile fields.
 */
package activation;

import app.sdkconfig.ErrorDetail;

import com.welrotec.mfs.mwsdk.dcm.DigitalizedCard;
import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardManager;
import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardState;
import com.welrotec.mfs.mwsdk.dcm.PaymentType;
import com.welrotec.mfs.mwsdk.payment.PaymentBusinessService;
import com.welrotec.mfs.mwsdk.payment.PaymentServiceErrorCode;
import com.welrotec.mfs.mwsdk.payment.PaymentServiceListener;

/**
 * The payment SDK's business service (PaymentBusinessManager.getPaymentBusinessService()): starts a
 * payment's authentication with the default card of a payment type.
 */
public final class ActivationTask implements PaymentBusinessService {
    /**
     * Created on the first getInstance call and shared by every caller after that.
     */
    private static ActivationTask instance;

    /** The listener of the payment whose authentication was started last; it hears the outcome. */
    public volatile PaymentServiceListener listener;
    /**
     * On each successful start this is written just before listener; a failed start changes
     * neither field.
     */
    public volatile DigitalizedCard card;

    /**
     * Synchronized, so two threads making the first call at once cannot build two instances.
     */
    public static synchronized ActivationTask getInstance() {
        if (instance == null) {
            instance = new ActivationTask();
        }
        return instance;
    }

    @Override
    public void startAuthentication(PaymentServiceListener listener, PaymentType paymentType) {
        String tokenizedCardId = DigitalizedCardManager.getDefault(paymentType, null).getResult();
        // A null id skips the lookup and counts the same as having no default card.
        DigitalizedCard defaultCard = tokenizedCardId == null ? null : DigitalizedCardManager.getDigitalizedCard(tokenizedCardId);
        if (defaultCard == null) {
            listener.onError(new ErrorDetail<>(PaymentServiceErrorCode.NO_DEFAULT_CARD, "No default card for " + paymentType));
            return;
        }
        // A card must be ACTIVE and have payments left; for example, an ACTIVE card with 0
        // payments left still fails with PAYMENT_WRONG_STATE.
        if (defaultCard.getState() != DigitalizedCardState.ACTIVE || defaultCard.getNumberOfPaymentsLeft() == 0) {
            listener.onError(new ErrorDetail<>(PaymentServiceErrorCode.PAYMENT_WRONG_STATE, "Card " + defaultCard.getDigitalCardId() + " cannot pay"));
            return;
        }
        // No listener callback fires on success; the card and listener simply replace those of any
        // earlier start.
        this.card = defaultCard;
        this.listener = listener;
    }
}
