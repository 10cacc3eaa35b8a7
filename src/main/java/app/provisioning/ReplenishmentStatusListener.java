/*
 * Checks a card's status and, when the SDK reports that it needs replenishment, sends a
 * replenishment request for the card's tokenized id. The request uses the ServiceLocator's push
 * notification listener and a debug flag fixed at false. Failures to read the status are ignored.
 */
package app.provisioning;

import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardStatus;
import com.welrotec.mfs.mwsdk.provisioning.ProvisioningServiceManager;

import core.ServiceLocator;

public final class ReplenishmentStatusListener implements CardStatusHandler.CardStatusListener {

    public final DigitalCard card;
    public final boolean debug;

    public ReplenishmentStatusListener(DigitalCard card) {
        this.card = card;
        debug = false;
    }

    // -- onSuccess --
	@Override
    public final void onSuccess(DigitalizedCardStatus status) {
        if(status.needsReplenishment()) {
            ProvisioningServiceManager.getProvisioningBusinessService()
                    .sendRequestForReplenishment(card.digitalizedCard.getTokenizedCardID(), ServiceLocator.getInstance().pushNotificationListener, debug);
        }
    }

    // -- onFailure --
	@Override
    public final void onFailure() {
        int noError = DigitalCard.NO_ERROR;
    }
}
