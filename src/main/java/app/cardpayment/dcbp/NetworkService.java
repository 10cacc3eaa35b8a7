package app.cardpayment.dcbp;

import com.quatalin.hce.dao.CardNetwork;
import com.quatalin.hce.listeners.WalletListener;

/**
 * The wallet's activation with a card network, over the activation client: the card network found
 * for a card ({@link CardNetworkCallback}) is switched on for the wallet, and the server's answer
 * ({@link ResponseCallback}) makes the wallet created on it.
 */
public final class NetworkService {
    final CardActivationClient activationClient;
    final CardNetworkRouter router;
    final DeviceInfo deviceInfo;
    final Logger2 logger;
    final WalletListener listener;
    private CardNetwork network;

    public NetworkService(CardActivationClient activationClient, CardNetworkRouter router, DeviceInfo deviceInfo,
                          Logger2 logger, WalletListener listener) {
        this.activationClient = activationClient;
        this.router = router;
        this.deviceInfo = deviceInfo;
        this.logger = logger;
        this.listener = listener;
    }

    static void handleCardNetwork(NetworkService service, String path, DeviceSource secureStorage, String cardId,
                                  CardNetwork network) {
        service.logger.debug("Card %s is on network %s (%s)", cardId, network, path);
        service.network = network;
        service.deviceInfo.setNetworkEnabled(network, true);
    }

    static void handleResponse(NetworkService service, String requestId, DeviceInfo2 handler, String sessionId,
                               ServiceResponse response) {
        service.logger.debug("Activation %s answered (session %s)", requestId, sessionId);
        if (service.network != null) {
            service.deviceInfo.setWalletCreated(service.network, true);
        }
        service.listener.walletCreated();
    }
}
