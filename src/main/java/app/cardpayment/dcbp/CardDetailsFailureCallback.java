package app.cardpayment.dcbp;

import com.quatalin.hce.internal.callback.FailureCallback;
import com.quatalin.hce.internal.card.CardDetails;

/**
 * Adapts a failure callback so that it reports the failure to a DcbpCardService. It captures the
 * service and the CardDetails when it is created. When onFailure runs, it passes both of them and
 * the exception to the static DcbpCardService.notifyResumeFailed.
 */
final class CardDetailsFailureCallback implements FailureCallback {
    private final DcbpCardService owner;
    private final CardDetails _object;

    private CardDetailsFailureCallback(DcbpCardService owner, CardDetails _object) {
        this.owner = owner;
        this._object = _object;
    }

    /**
     * The constructor is private, so this method is the only way to get an instance.
     */
    public static FailureCallback create(DcbpCardService owner, CardDetails cardDetails) {
        return new CardDetailsFailureCallback(owner, cardDetails);
    }

    @Override
    public void onFailure(Exception exception) {
        DcbpCardService.notifyResumeFailed(this.owner, this._object, exception);
    }
}
