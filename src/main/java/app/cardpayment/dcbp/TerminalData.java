package app.cardpayment.dcbp;

import com.quatalin.hce.dao.CardNetwork;
import com.quatalin.hce.http.HTTPCallback;
import com.quatalin.hce.http.HTTPException;
import com.quatalin.hce.http.HTTPResponse;
import com.quatalin.hce.internal.card.CardDetails;
import com.quatalin.hce.listeners.WalletListener;

/**
 * The wallet's deletion (made by SessionControllerFactory from the collaborators it needs): the device forgets the
 * wallet's cards and networks at once, tells the wallet listener, and then asks the card network server to wipe the
 * wallet.
 */
public final class TerminalData {
    private final DeviceInfo deviceInfo;
    private final CardRepository2 cards;
    private final CardResetClient resetClient;
    private final WalletListener walletListener;
    private final CardNetworkRouter router;
    private final Logger2 logger;

    public TerminalData(DeviceInfo deviceInfo, CardRepository2 cards, CardResetClient resetClient, WalletListener walletListener,
                        CardNetworkRouter router, Logger2 logger) {
        this.deviceInfo = deviceInfo;
        this.cards = cards;
        this.resetClient = resetClient;
        this.walletListener = walletListener;
        this.router = router;
        this.logger = logger;
    }

    public void deleteWallet() {
        router.clear();
        for (CardDetails details : cards.getAll()) {
            cards.remove(details);
        }
        for (CardNetwork network : CardNetwork.values()) {
            deviceInfo.setWalletCreated(network, false);
        }
        walletListener.walletDeleted();
        resetClient.wipeWallet(new HTTPCallback() {
            public void onResponse(HTTPResponse response) {
                logger.debug("Wallet wiped on the server: " + response.getStatusCode());
            }

            public void onFailure(HTTPException exception) {
                logger.error(exception, "Wallet wipe not sent");
            }
        });
    }
}
