// Stand-in for the wallet vendor SDK's DigitalizedCardManager (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.dcm;

import com.welrotec.mfs.mwsdk.dcm.cdcvm.DeviceCVMManager;
import com.welrotec.mfs.mwsdk.utils.async.AbstractAsyncHandler;
import com.welrotec.mfs.mwsdk.utils.async.AsyncResult;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import tokenserver.TokenProviderServer;

/** The cards digitized into this device's wallet. */
public final class DigitalizedCardManager {
    /** Error code of getAllCards while device cardholder verification is not set up. */
    public static final int CDCVM_NOT_INITIALIZED = 1015;

    private static final Map<String, DigitalizedCard> CARDS = new LinkedHashMap<>();
    private static final Map<PaymentType, String> DEFAULTS = new EnumMap<>(PaymentType.class);

    private DigitalizedCardManager() {
    }

    public static synchronized AsyncResult<String[]> getAllCards(AbstractAsyncHandler<String[]> handler) {
        AsyncResult<String[]> result;
        if (!DeviceCVMManager.INSTANCE.isInitialized()) {
            result = new AsyncResult<>(CDCVM_NOT_INITIALIZED, "Device cardholder verification is not initialized");
        } else {
            List<String> ids = new ArrayList<>();
            for (DigitalizedCard card : CARDS.values()) {
                if (card.getState() != DigitalizedCardState.DELETED) {
                    ids.add(card.getTokenizedCardID());
                }
            }
            result = new AsyncResult<>(ids.toArray(new String[0]));
        }
        return AbstractAsyncHandler.deliver(handler, result);
    }

    public static synchronized DigitalizedCard getDigitalizedCard(String tokenizedCardId) {
        return tokenizedCardId == null ? null : CARDS.get(tokenizedCardId);
    }

    /** The provider's digital card id of a tokenized card, or null for a card not in this wallet. */
    public static synchronized String getDigitalCardId(String tokenizedCardId) {
        DigitalizedCard card = getDigitalizedCard(tokenizedCardId);
        return card == null ? null : card.getDigitalCardId();
    }

    public static synchronized AsyncResult<String> getDefault(PaymentType paymentType, AbstractAsyncHandler<String> handler) {
        String id = DEFAULTS.get(paymentType);
        AsyncResult<String> result = id == null
                ? new AsyncResult<String>(DCMErrorCodes.NO_DEFAULT_CARD.ordinal(), "No default card for " + paymentType)
                : new AsyncResult<>(id);
        return AbstractAsyncHandler.deliver(handler, result);
    }

    static synchronized void setDefaultCard(PaymentType paymentType, DigitalizedCard card) {
        DEFAULTS.put(paymentType, card.getTokenizedCardID());
    }

    /** Stores a card profile that the provider made for this wallet (called by the gateway). */
    public static synchronized DigitalizedCard addCard(TokenProviderServer.CardProfile profile,
                                                       List<TokenProviderServer.Credential> credentials) {
        DigitalizedCard card = new DigitalizedCard(profile);
        card.addCredentials(credentials);
        CARDS.put(profile.tokenizedCardId, card);
        if (!DEFAULTS.containsKey(PaymentType.CONTACTLESS) && card.getState() == DigitalizedCardState.ACTIVE) {
            DEFAULTS.put(PaymentType.CONTACTLESS, card.getTokenizedCardID());
        }
        return card;
    }

    public static synchronized void addCredentials(String tokenizedCardId, List<TokenProviderServer.Credential> credentials) {
        DigitalizedCard card = CARDS.get(tokenizedCardId);
        if (card != null) {
            card.addCredentials(credentials);
        }
    }

    public static synchronized void removeCard(String tokenizedCardId) {
        DigitalizedCard card = CARDS.get(tokenizedCardId);
        if (card != null) {
            card.markDeleted();
        }
        DEFAULTS.values().remove(tokenizedCardId);
    }

    /** Looks a card up by the provider's digital card id. */
    public static synchronized DigitalizedCard findByDigitalCardId(String digitalCardId) {
        for (DigitalizedCard card : CARDS.values()) {
            if (card.getDigitalCardId().equals(digitalCardId)) {
                return card;
            }
        }
        return null;
    }

    /** Empties the wallet (a new install, and between tests). */
    public static synchronized void clear() {
        CARDS.clear();
        DEFAULTS.clear();
    }
}
