// Stand-in for the wallet vendor SDK's ProvisioningServiceManager (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.provisioning;

import com.welrotec.mfs.mwsdk.dcm.DigitalizedCard;
import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardManager;
import com.welrotec.mfs.mwsdk.provisioning.listener.PushServiceListener;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceError;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceErrorCodes;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceMessage;

import java.util.List;

import tokenserver.TokenProviderServer;

/** Access to the provisioning services of the SDK. */
public final class ProvisioningServiceManager {

    /** Asks the provider for new credentials and tells the listener what came of it. */
    private static final ProvisioningBusinessService PROVISIONING = new ProvisioningBusinessService() {
        @Override
        public void sendRequestForReplenishment(String tokenizedCardId, PushServiceListener listener, boolean forced) {
            DigitalizedCard card = DigitalizedCardManager.getDigitalizedCard(tokenizedCardId);
            if (card == null) {
                listener.onError(new ProvisioningServiceError(ProvisioningServiceErrorCodes.INVALID_DIGITALCARDID, 0, 0,
                        null, "Unknown card " + tokenizedCardId, null));
                return;
            }
            try {
                List<TokenProviderServer.Credential> batch = TokenProviderServer.getInstance().replenish(tokenizedCardId);
                DigitalizedCardManager.addCredentials(tokenizedCardId, batch);
                listener.onServerMessage(card.getDigitalCardId(),
                        new ProvisioningServiceMessage("REPLENISHED", card.getDigitalCardId(), String.valueOf(batch.size())));
                listener.onComplete();
            } catch (TokenProviderServer.ServerException e) {
                ProvisioningServiceErrorCodes code = e.code == TokenProviderServer.ERR_CARD_NOT_ACTIVE
                        ? ProvisioningServiceErrorCodes.CARD_STATE_DESYNCHRO : ProvisioningServiceErrorCodes.COMMON_SERVER_ERROR;
                listener.onError(new ProvisioningServiceError(code, e.code, 0, e, e.getMessage(), null));
            }
        }
    };

    private static Object enrollingBusinessService;

    private ProvisioningServiceManager() {
    }

    public static ProvisioningBusinessService getProvisioningBusinessService() {
        return PROVISIONING;
    }

    /** The wallet enrolment service that the app's provisioning code registered. */
    public static synchronized Object getEnrollingBusinessService() {
        return enrollingBusinessService;
    }

    public static synchronized void setEnrollingBusinessService(Object service) {
        enrollingBusinessService = service;
    }
}
