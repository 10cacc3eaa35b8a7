package app.cardpayment.dcbp;

import android.content.Context;

import com.quatalin.hce.http.HTTPClient;

/**
 * The wallet's core collaborators as the SDK graph makes them once: context, identity, cards, HTTP
 * client, logger, wallet handler, the wallet's deletion, the card networks' factories, the device
 * fingerprint and the router.
 */
public final class BankData {
    public final Context context;
    public final DeviceInfo deviceInfo;
    public final CardRepository2 cards;
    public final HTTPClient httpClient;
    public final Logger2 logger;
    public final LoggingWalletListener walletHandler;
    public final TerminalData terminal;
    public final CardSessionFactory cardSessionFactory;
    public final TaskFactory taskFactory;
    public final DeviceFingerprinter fingerprinter;
    public final CardNetworkRouter router;

    public BankData(Context context, DeviceInfo deviceInfo, CardRepository2 cards, HTTPClient httpClient, Logger2 logger,
                    LoggingWalletListener walletHandler, TerminalData terminal, CardSessionFactory cardSessionFactory,
                    TaskFactory taskFactory, DeviceFingerprinter fingerprinter, CardNetworkRouter router) {
        this.context = context;
        this.deviceInfo = deviceInfo;
        this.cards = cards;
        this.httpClient = httpClient;
        this.logger = logger;
        this.walletHandler = walletHandler;
        this.terminal = terminal;
        this.cardSessionFactory = cardSessionFactory;
        this.taskFactory = taskFactory;
        this.fingerprinter = fingerprinter;
        this.router = router;
    }
}
