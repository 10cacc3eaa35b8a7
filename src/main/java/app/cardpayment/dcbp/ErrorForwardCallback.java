/*
 * Failure callback that forwards the exception, together with the stored card external id, to the
 * static ReplenishManager.replenishCards.
 */
package app.cardpayment.dcbp;

import com.quatalin.hce.internal.callback.FailureCallback;

final class ErrorForwardCallback implements FailureCallback {
    private final ReplenishManager replenishManager;
    private final String cardExternalId;

    private ErrorForwardCallback(ReplenishManager replenishManager, String cardExternalId) {
        this.replenishManager = replenishManager;
        this.cardExternalId = cardExternalId;
    }

    public static FailureCallback create(ReplenishManager replenishManager, String cardExternalId) {
        return new ErrorForwardCallback(replenishManager, cardExternalId);
    }

    @Override
    public void onFailure(Exception exception) {
        ReplenishManager.replenishCards(replenishManager, cardExternalId, exception);
    }
}
