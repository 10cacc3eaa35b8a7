/*
 * Adapts a network call's empty success callback to CardSyncManager: it keeps the manager, the
 * card details, the network API and the HCE card given at creation, and onResponse hands all four
 * to the static CardSyncManager.handleResponse. Instances come only from create, because the
 * constructor is private.
 */
package app.cardpayment.dcbp;

import com.valbelix.hce.sec.interfaces.CardsNetworkAPIIF;
import com.quatalin.hce.dao.HCECard;
import com.quatalin.hce.internal.callback.EmptyCallback;
import com.quatalin.hce.internal.card.CardDetails;

final class CardSyncCallback implements EmptyCallback {

    private final CardSyncManager owner;
    private final CardDetails cardDetails;
    private final CardsNetworkAPIIF networkApi;
    private final HCECard hceCard;

    private CardSyncCallback(CardSyncManager owner, CardDetails cardDetails, CardsNetworkAPIIF networkApi, HCECard hceCard) {
        this.owner = owner;
        this.cardDetails = cardDetails;
        this.networkApi = networkApi;
        this.hceCard = hceCard;
    }

    public static EmptyCallback create(CardSyncManager owner, CardDetails cardDetails, CardsNetworkAPIIF networkApi, HCECard hceCard) {
        return new CardSyncCallback(owner, cardDetails, networkApi, hceCard);
    }

    @Override
    public void onResponse() {
        CardSyncManager.handleResponse(owner, cardDetails, networkApi, hceCard);
    }
}
