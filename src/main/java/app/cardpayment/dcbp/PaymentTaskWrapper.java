/*
 * Adapts a card-removal FailureCallback. It keeps the service and the card whose removal was
 * requested, and on failure hands both, with the exception, to DcbpCardService.onRemoveCardFailed.
 */
package app.cardpayment.dcbp;

import com.quatalin.hce.internal.callback.FailureCallback;
import com.quatalin.hce.internal.card.CardDetails;

/**
 * The server did not remove a card: DcbpCardService reports the failed status change.
 */
final class PaymentTaskWrapper implements FailureCallback {
    private final DcbpCardService owner;
    private final CardDetails cardDetails;

    private PaymentTaskWrapper(DcbpCardService owner, CardDetails cardDetails) {
        this.owner = owner;
        this.cardDetails = cardDetails;
    }

    /**
     * The factory returns the interface type, so callers can only invoke onFailure.
     */
    public static FailureCallback create(DcbpCardService owner, CardDetails cardDetails) {
        return new PaymentTaskWrapper(owner, cardDetails);
    }

    @Override
    public void onFailure(Exception e) {
        DcbpCardService.onRemoveCardFailed(owner, cardDetails, e);
    }
}
