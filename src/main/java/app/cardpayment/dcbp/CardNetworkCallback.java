/*
 * Adapts an asynchronous object response into a call on NetworkService. The static factory
 * captures the service, path, storage and card id, and onResponse casts the result to CardNetwork
 * and passes it on together with those captured values.
 */
package app.cardpayment.dcbp;

import com.quatalin.hce.dao.CardNetwork;
import com.quatalin.hce.internal.callback.ObjectCallback;

final class CardNetworkCallback implements ObjectCallback {

    private final NetworkService service;

    private final String path;

    private final DeviceSource secureStorage;

    private final String cardId;

    private CardNetworkCallback(NetworkService service, String path, DeviceSource secureStorage, String cardId) {
        this.service = service;
        this.path = path;
        this.secureStorage = secureStorage;
        this.cardId = cardId;
    }

    public static ObjectCallback create(NetworkService service, String path, DeviceSource secureStorage, String cardId) {
        return new CardNetworkCallback(service, path, secureStorage, cardId);
    }

    @Override
    public void onResponse(Object result) {
        // The cast throws ClassCastException for any non-null result that is not a CardNetwork; a
        // null result is passed on as null.
        NetworkService.handleCardNetwork(service, path, secureStorage, cardId, (CardNetwork) result);
    }
}
