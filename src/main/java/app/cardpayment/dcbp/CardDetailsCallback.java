/*
 * Callback that binds a card service, card id and card details, then forwards them with the
 * received response to DcbpCardService.notifySuspended.
 */
package app.cardpayment.dcbp;

import com.quatalin.hce.internal.callback.ObjectCallback;
import com.quatalin.hce.internal.card.CardDetails;

final class CardDetailsCallback implements ObjectCallback {
    private final DcbpCardService owner;
    private final String cardId;
    private final CardDetails details;

    private CardDetailsCallback(DcbpCardService owner, String cardId, CardDetails details) {
        this.owner = owner;
        this.cardId = cardId;
        this.details = details;
    }

    /**
     * Uses the raw ObjectCallback type, so any response object is accepted and passed on
     * unchanged.
     */
    public static ObjectCallback create(DcbpCardService owner, String cardId, CardDetails details) {
        return new CardDetailsCallback(owner, cardId, details);
    }

    @Override
    public void onResponse(Object obj) {
        DcbpCardService.notifySuspended(owner, cardId, details, obj);
    }
}
