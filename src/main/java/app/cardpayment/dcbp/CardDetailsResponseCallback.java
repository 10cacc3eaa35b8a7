package app.cardpayment.dcbp;

import com.quatalin.hce.internal.callback.ObjectCallback;
import com.quatalin.hce.internal.card.CardDetails;

/**
 * Adapts a response callback to a DcbpCardService. When it is created it captures the service, the
 * card id and the new CardDetails. When onResponse runs, it passes all three and the untyped
 * response object to the static DcbpCardService.notifyResumed.
 */
final class CardDetailsResponseCallback implements ObjectCallback {
    private final DcbpCardService owner;
    private final String _id;
    private final CardDetails _object;

    private CardDetailsResponseCallback(DcbpCardService owner, String _id, CardDetails _object) {
        this.owner = owner;
        this._id = _id;
        this._object = _object;
    }

    /**
     * Both the card id and the details are fixed when the callback is created, not when the
     * response arrives.
     */
    public static ObjectCallback create(DcbpCardService owner, String cardId, CardDetails newCardDetails) {
        return new CardDetailsResponseCallback(owner, cardId, newCardDetails);
    }

    @Override
    public void onResponse(Object object) {
        DcbpCardService.notifyResumed(this.owner, this._id, this._object, object);
    }
}
