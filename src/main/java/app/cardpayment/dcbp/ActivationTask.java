/*
 * Callback that takes the response it receives and passes it on to DcbpCardService.onCardRemoved.
 * It also passes the owning service and the card details, both captured when it was created.
 */
package app.cardpayment.dcbp;

import com.quatalin.hce.internal.callback.ObjectCallback;
import com.quatalin.hce.internal.card.CardDetails;

/**
 * The server confirmed a card's removal: DcbpCardService tells the app.
 */
final class ActivationTask implements ObjectCallback {
    private final DcbpCardService owner;
    private final CardDetails cardDetails;

    private ActivationTask(DcbpCardService owner, CardDetails cardDetails) {
        this.owner = owner;
        this.cardDetails = cardDetails;
    }

    /**
     * Static factory used in place of the private constructor. Callers only see the result as an
     * ObjectCallback.
     */
    public static ObjectCallback create(DcbpCardService owner, CardDetails cardDetails) {
        return new ActivationTask(owner, cardDetails);
    }

    @Override
    public void onResponse(Object response) {
        DcbpCardService.onCardRemoved(owner, cardDetails, response);
    }
}
