// Stand-in for the wallet vendor SDK's MobileGatewayManager (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.mobilegateway;

import com.welrotec.mfs.mwsdk.dcm.DigitalizedCard;
import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardManager;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.PendingCardActivation;
import com.welrotec.mfs.mwsdk.mobilegateway.listener.MGCardLifecycleEventListener;
import com.welrotec.mfs.mwsdk.mobilegateway.listener.MGDigitizationListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import tokenserver.TokenProviderServer;

/** Entry point of the mobile gateway: wallet registration, card digitization and card life cycle. */
public enum MobileGatewayManager {
    INSTANCE;

    /** An error the gateway reports to a listener. */
    public static final class GatewayError implements MobileGatewayError {
        private final int code;
        private final String message;

        public GatewayError(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getCode() {
            return code;
        }

        @Override
        public String getMessage() {
            return message;
        }
    }

    /** Registration of the wallet and digitization of cards into it. */
    public final class CardEnrollmentService {
        private final Map<String, PendingCardActivation> pending = new LinkedHashMap<>();
        /** Notifications the provider pushed to this wallet that nobody has taken yet. */
        private final List<TokenProviderServer.Notification> inbox = new ArrayList<>();

        /** Registers this device's wallet with the token provider and returns its wallet id. */
        public synchronized String registerWallet(String deviceFingerprint) {
            walletId = TokenProviderServer.getInstance().registerWallet(deviceFingerprint);
            return walletId;
        }

        public synchronized String getWalletId() {
            return walletId;
        }

        /** Asks the provider to digitize a funding card; the card then waits for its activation code. */
        public synchronized void digitizeCard(String pan, String expiry, String cardholderName, MGDigitizationListener listener) {
            try {
                TokenProviderServer.CardProfile profile =
                        TokenProviderServer.getInstance().provision(walletId, pan, expiry, cardholderName);
                DigitalizedCardManager.addCard(profile, Collections.<TokenProviderServer.Credential>emptyList());
                pending.put(profile.digitalCardId, new PendingCardActivation(profile.digitalCardId, profile.tokenizedCardId));
                listener.onSuccess(profile.digitalCardId);
            } catch (TokenProviderServer.ServerException e) {
                listener.onError(null, new GatewayError(e.code, e.getMessage()));
            }
        }

        public synchronized PendingCardActivation getPendingCardActivation(String digitalCardId) {
            return digitalCardId == null ? null : pending.get(digitalCardId);
        }

        /** Activates a pending card with the code the provider sent; its first credentials come with it. */
        public synchronized void activateCard(PendingCardActivation activation, String code, MGCardLifecycleEventListener listener) {
            try {
                List<TokenProviderServer.Credential> credentials =
                        TokenProviderServer.getInstance().activate(activation.getTokenizedCardId(), code);
                DigitalizedCardManager.addCard(TokenProviderServer.getInstance().getCard(activation.getTokenizedCardId()),
                        credentials);
                pending.remove(activation.getDigitalCardId());
                listener.onSuccess(activation.getDigitalCardId());
            } catch (TokenProviderServer.ServerException e) {
                listener.onError(activation.getDigitalCardId(), new GatewayError(e.code, e.getMessage()));
            }
        }

        /** Activates a pending card with the activation code the provider pushed to this wallet for it. */
        public synchronized void activatePendingCard(PendingCardActivation activation, MGCardLifecycleEventListener listener) {
            inbox.addAll(TokenProviderServer.getInstance().pollNotifications(walletId));
            for (Iterator<TokenProviderServer.Notification> it = inbox.iterator(); it.hasNext(); ) {
                TokenProviderServer.Notification notification = it.next();
                if ("ACTIVATION_CODE".equals(notification.type)
                        && activation.getTokenizedCardId().equals(notification.tokenizedCardId)) {
                    it.remove();
                    activateCard(activation, notification.payload, listener);
                    return;
                }
            }
            listener.onError(activation.getDigitalCardId(), new GatewayError(TokenProviderServer.ERR_WRONG_ACTIVATION_CODE,
                    "No activation code received for " + activation.getDigitalCardId()));
        }
    }

    /** Suspends, resumes and deletes digitized cards at the provider and in the wallet. */
    public final class CardLifeCycleManager {
        public void suspendCard(String digitalCardId, MGCardLifecycleEventListener listener) {
            change(digitalCardId, listener, 0);
        }

        public void resumeCard(String digitalCardId, MGCardLifecycleEventListener listener) {
            change(digitalCardId, listener, 1);
        }

        public void deleteCard(String digitalCardId, MGCardLifecycleEventListener listener) {
            change(digitalCardId, listener, 2);
        }

        private void change(String digitalCardId, MGCardLifecycleEventListener listener, int action) {
            DigitalizedCard card = DigitalizedCardManager.findByDigitalCardId(digitalCardId);
            if (card == null) {
                listener.onError(digitalCardId, new GatewayError(TokenProviderServer.ERR_UNKNOWN_CARD,
                        "Unknown card " + digitalCardId));
                return;
            }
            try {
                TokenProviderServer server = TokenProviderServer.getInstance();
                if (action == 0) {
                    server.suspend(card.getTokenizedCardID());
                } else if (action == 1) {
                    server.resume(card.getTokenizedCardID());
                } else {
                    server.delete(card.getTokenizedCardID());
                    DigitalizedCardManager.removeCard(card.getTokenizedCardID());
                }
                listener.onSuccess(digitalCardId);
            } catch (TokenProviderServer.ServerException e) {
                listener.onError(digitalCardId, new GatewayError(e.code, e.getMessage()));
            }
        }
    }

    private String walletId;
    private final CardEnrollmentService enrollmentService = new CardEnrollmentService();
    private final CardLifeCycleManager lifeCycleManager = new CardLifeCycleManager();

    public CardEnrollmentService getCardEnrollmentService() {
        return enrollmentService;
    }

    public CardLifeCycleManager getCardLifeCycleManager() {
        return lifeCycleManager;
    }
}
