/*
 * Routes calls across a list of registered card networks. Most methods are broadcasts that repeat
 * one call on every network in the order they were registered: start, loadCardNetwork,
 * notifyEmpty, initialize and clear. The handle method gives a service request to the first
 * network that returns a response, and api and processPush pick networks by their CardNetwork
 * value. Only addNetwork changes the shared networks list.
 */
package app.cardpayment.dcbp;

import com.valbelix.hce.sec.interfaces.CardsNetworkAPIIF;
import com.valbelix.hce.sec.interfaces.CardsNetworkObserverIF;
import com.quatalin.hce.dao.CardNetwork;
import com.quatalin.hce.internal.callback.EmptyCallback;
import com.quatalin.hce.internal.callback.FailureCallback;
import com.quatalin.hce.internal.callback.ObjectCallback;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

public class CardNetworkRouter implements CardsNetworkObserverIF {

    /**
     * The order of registration matters: it decides which network answers a request first in
     * handle, and which match is kept in api.
     */
    private final List<AbstractCardNetwork> networks = new ArrayList<>();
    private final DeviceInfo deviceInfo;

    public CardNetworkRouter(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    /**
     * Each network is tried in turn until one returns a non-null CardResponse, and later networks
     * are not asked. The result is null when no network is registered or when none of them
     * answers.
     */
    public CardResponse handle(RequestContext request, ServiceRequest serviceRequest) throws CryptoException, InvalidInputException, NotInitializedException, CardErrorException {
        log("SERVICE REQUEST: " + serviceRequest.toString());
        CardResponse response = null;
        for (AbstractCardNetwork cnw : networks) {
            response = cnw.createTask(request, serviceRequest);
            if (response != null) {
                break;
            }
        }
        return response;
    }

    public void start() {
        for (AbstractCardNetwork an : networks) {
            an.start();
        }
    }

    /**
     * Every network receives the same pair of callbacks, so with two networks registered each
     * callback can be called once per network.
     */
    public void loadCardNetwork(ObjectCallback<CardNetwork> objectCallback, FailureCallback failureCallback) {
        for (AbstractCardNetwork an : networks) {
            an.loadCardNetwork(objectCallback, failureCallback);
        }
    }

    public void addNetwork(AbstractCardNetwork<?, ?> cardNetwork) {
        networks.add(cardNetwork);
    }

    // Walks the message in 2000-character chunks; the chunks are not emitted.
    public void log(String log) {
        while (log.length() > 2000) {
            String regex = log.substring(0, 2000);
            log = log.substring(2000);
        }
    }

    public void notifyEmpty(String cardId, EmptyCallback emptyCallback, FailureCallback failureCallback, String message) {
        for (AbstractCardNetwork n : networks) {
            n.notifyEmpty(cardId, emptyCallback, failureCallback, message);
        }
    }

    /**
     * Networks are compared by identity, and the loop does not stop at a match. If two networks
     * report the same CardNetwork, the one registered later is returned; with no match the result
     * is null.
     */
    @Override
    public CardsNetworkAPIIF api(CardNetwork cardNetwork) {
        CardsNetworkAPIIF cnw = null;
        for (AbstractCardNetwork an : networks) {
            if (an.network() == cardNetwork) {
                cnw = an;
            }
        }
        return cnw;
    }

    /**
     * If one network throws, the exception stops the loop, and networks registered after it are
     * not initialized.
     */
    public void initialize() throws GeneralSecurityException, IOException {
        for (AbstractCardNetwork n : networks) {
            n.initialize();
        }
    }

    public void clear() {
        for (AbstractCardNetwork n : networks) {
            n.clear();
        }
    }

    @Override
    public boolean isNotInitialized() {
        boolean notInit = false;
        for (AbstractCardNetwork n : networks) {
            notInit = notInit | n.isNotInitialized();
        }
        return notInit;
    }

    @Override
    public boolean isWalletCreated() {
        // With no networks registered there is no wallet to check, so the answer is false rather
        // than the vacuous true.
        if (networks.isEmpty()) return false;
        boolean walletCreated = true;
        for (AbstractCardNetwork n : networks) {
            // The non-short-circuit & queries deviceInfo for every network. The result is true
            // only if the wallet is created for each one.
            walletCreated = walletCreated & deviceInfo.getWalletCreated(n.network());
        }
        return walletCreated;
    }

    @Override
    public void processPush(String payload, CardNetwork cardNetwork) {
        // The push is given to the network matched by api; when no registered network matches, the
        // payload is dropped without any signal.
        if (api(cardNetwork) != null) api(cardNetwork).processPushNotification(payload);
    }
}
