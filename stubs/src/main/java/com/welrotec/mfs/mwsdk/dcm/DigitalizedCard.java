// Stand-in for the wallet vendor SDK's DigitalizedCard (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.dcm;

import com.welrotec.mfs.mwsdk.utils.async.AbstractAsyncHandler;
import com.welrotec.mfs.mwsdk.utils.async.AsyncResult;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import tokenserver.TokenProviderServer;

/** A card digitized into this wallet: its profile and its stock of transaction credentials. */
public final class DigitalizedCard {
    public static final int REPLENISHMENT_THRESHOLD = 2;

    private final TokenProviderServer.CardProfile profile;
    private final Deque<TokenProviderServer.Credential> credentials = new ArrayDeque<>();
    private DigitalizedCardState localState;

    DigitalizedCard(TokenProviderServer.CardProfile profile) {
        this.profile = profile;
    }

    public String getTokenizedCardID() {
        return profile.tokenizedCardId;
    }

    public String getDigitalCardId() {
        return profile.digitalCardId;
    }

    public synchronized DigitalizedCardState getState() {
        if (localState == DigitalizedCardState.DELETED) {
            return localState;
        }
        switch (profile.getState()) {
            case ACTIVE:
                return DigitalizedCardState.ACTIVE;
            case SUSPENDED:
                return DigitalizedCardState.SUSPENDED;
            case DELETED:
                return DigitalizedCardState.DELETED;
            default:
                return DigitalizedCardState.NOT_DIGITIZED;
        }
    }

    public synchronized int getNumberOfPaymentsLeft() {
        return credentials.size();
    }

    synchronized void addCredentials(List<TokenProviderServer.Credential> batch) {
        credentials.addAll(batch);
    }

    /** Takes the next single-use credential, or null when none is left. */
    public synchronized TokenProviderServer.Credential useCredential() {
        return credentials.pollFirst();
    }

    synchronized void markDeleted() {
        localState = DigitalizedCardState.DELETED;
        credentials.clear();
    }

    public AsyncResult<DigitalizedCardStatus> getCardState(AbstractAsyncHandler<DigitalizedCardStatus> handler) {
        DigitalizedCardStatus status = new DigitalizedCardStatus(getState(), getNumberOfPaymentsLeft(), REPLENISHMENT_THRESHOLD);
        return AbstractAsyncHandler.deliver(handler, new AsyncResult<>(status));
    }

    public AsyncResult<DigitalizedCardDetails> getCardDetails(AbstractAsyncHandler<DigitalizedCardDetails> handler) {
        DigitalizedCardDetails details = new DigitalizedCardDetails(profile.panLastDigits, profile.panExpiry,
                profile.getTokenLastDigits(), profile.tokenExpiry, profile.cardholderName);
        return AbstractAsyncHandler.deliver(handler, new AsyncResult<>(details));
    }

    /** Makes this card the one used for the given payment type; a card that is not active can't be. */
    public AsyncResult<Void> setDefault(PaymentType paymentType, AbstractAsyncHandler<Void> handler) {
        if (getState() != DigitalizedCardState.ACTIVE) {
            return AbstractAsyncHandler.deliver(handler,
                    new AsyncResult<Void>(DCMErrorCodes.CARD_NOT_FOUND.ordinal(), "Card is not active: " + getState()));
        }
        DigitalizedCardManager.setDefaultCard(paymentType, this);
        return AbstractAsyncHandler.deliver(handler, new AsyncResult<Void>((Void) null));
    }
}
