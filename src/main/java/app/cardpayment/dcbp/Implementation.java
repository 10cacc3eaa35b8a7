package app.cardpayment.dcbp;

import android.app.Application;
import android.content.ComponentName;
import android.content.SharedPreferences;
import android.nfc.NfcAdapter;
import android.nfc.cardemulation.CardEmulation;

import com.quatalin.hce.HCEService;
import com.quatalin.hce.dao.CardNetwork;
import com.quatalin.hce.dao.CardStatus;
import com.quatalin.hce.dao.HCECard;
import com.quatalin.hce.dao.HCECardDetails;
import com.quatalin.hce.http.HTTPCallback;
import com.quatalin.hce.http.HTTPClient;
import com.quatalin.hce.http.HTTPException;
import com.quatalin.hce.http.HTTPResponse;
import com.quatalin.hce.internal.card.CardDetails;
import com.quatalin.hce.listeners.CardListener;
import com.quatalin.hce.listeners.TransactionConsentProvider;
import com.quatalin.hce.listeners.TransactionListener;
import com.quatalin.hce.listeners.WalletListener;
import com.quatalin.hce.wallet.WalletCreator;
import com.valbelix.hce.sec.interfaces.CardsNetworkAPIIF;

import java.util.List;

/**
 * The SDK behind HCEAPI: keeps the wallet's identity and cards, routes card calls to the card
 * network that digitized the card (networks register themselves with the router), and hands the
 * card picked for payment to the HCE service.
 */
public final class Implementation {

    private static final String WALLET_ID = "walletId";
    private static final String WALLET_NAME = "walletName";

    private final HceModule module;
    private final SharedPreferences preferences;
    private final Logger2 logger;
    private final DeviceInfo deviceInfo;
    private final CardNetworkRouter router;
    private final CardRepository2 cards;
    private final CardDetailsProvider picked;
    private final RemoteManagement remoteManagement;
    private final TerminalData terminal;
    private long nextCardId;

    /**
     * Where the card network server is: the wallet's setting "serverUrl" (hcePreferences); the
     * networks' paths ("/v2/...") are resolved against it.
     */
    static final String SERVER_URL = "serverUrl";

    private static HTTPClient serverClient(final Application application, final HTTPClient httpClient) {
        return (url, method, headers, body, callback) -> {
            String server = application.getSharedPreferences("hcePreferences", 0).getString(SERVER_URL, null);
            if (server != null && url.startsWith("/")) {
                url = (server.endsWith("/") ? server.substring(0, server.length() - 1) : server) + url;
            }
            httpClient.call(url, method, headers, body, callback);
        };
    }

    public Implementation(Application application, HTTPClient httpClient, TransactionConsentProvider transactionConsentProvider,
                          TransactionListener transactionListener, CardListener cardListener, WalletListener walletListener,
                          String baseCardURL, String baseCardPaymentURL) {
        CardSyncManager sdk = new CardSyncManager();
        this.module = new HceModule(application, serverClient(application, httpClient), transactionConsentProvider, transactionListener, cardListener, walletListener, sdk);
        this.preferences = module.getPreferences(application);
        // The SDK's own graph (HceComponent) makes the wallet's collaborators - logger, identity, router, cards, the card
        // picked for payment, the wallet's deletion (TerminalData) and the DCBP card network, which registers itself
        // with the router - and fills the SDK's delegate (CardSyncManager) with them; the HCE service is injected by it.
        PaymentInjector component = HceComponent.builder().setModule(module).build();
        component.injectInto(sdk);
        this.logger = sdk.logger;
        this.deviceInfo = sdk.deviceInfo;
        this.router = sdk.router;
        this.cards = sdk.repository;
        this.picked = sdk.cardDetailsProvider;
        this.terminal = sdk.terminalData;
        // The SDK's own factories: the wallet handler (events logged, then passed on) for the remote-management session.
        HandlerDeps uiLogger = new HandlerDeps(application.getPackageName());
        this.remoteManagement = new RemoteManagement(module.getHttpClient(), logger, router, deviceInfo,
                WalletHandlerProvider.provideInstance(() -> walletListener, () -> cardListener, () -> uiLogger));
        Response2.setInjector(component);
    }

    /**
     * The router the card networks register with; each network built for this wallet takes it.
     */
    public CardNetworkRouter getRouter() {
        return router;
    }

    /**
     * The card picked for payment, shared by the HCE service and the networks' transactions.
     */
    public CardDetailsProvider getCardDetailsProvider() {
        return picked;
    }

    private CardNetworkHandler handler(CardNetwork network) {
        CardsNetworkAPIIF api = router.api(network);
        if (api == null) {
            throw new IllegalStateException("No card network " + network);
        }
        return (CardNetworkHandler) api;
    }

    /**
     * The wallet's card for a card the app holds; cards compare by external id.
     */
    private CardDetails details(HCECard card) {
        for (CardDetails details : cards.getAll()) {
            if (details.getHCECard().equals(card)) {
                return details;
            }
        }
        throw new IllegalArgumentException("Unknown card " + card);
    }

    public void addCard(String pan, String expiryDate, String firstName, String lastName, String lang, String cardProduct, String externalId,
                        CardNetwork cardNetwork) throws RuntimeException {
        if (!isWalletCreated()) {
            throw new IllegalStateException("Wallet is not created");
        }
        CardDetails details;
        synchronized (this) {
            details = new CardDetails(++nextCardId, externalId, cardNetwork, pan, expiryDate, firstName, lastName, lang, cardProduct, handler(cardNetwork));
        }
        cards.add(details);
        details.provision();
    }

    /**
     * The wallet is created by every card network once the creator's create() runs; the wallet
     * listener hears the outcome.
     */
    public WalletCreator buildWalletCreator(final String walletId, final String walletName) {
        return new AbstractWalletCreator() {
            public void create() {
                final WalletListener walletListener = module.getWalletListener();
                router.notifyEmpty(walletId, () -> {
                    preferences.edit().putString(WALLET_ID, walletId).putString(WALLET_NAME, walletName).apply();
                    walletListener.walletCreated();
                }, walletListener::walletCreationFailed, pin);
            }
        };
    }

    public void initialize() throws RuntimeException {
        try {
            router.initialize();
            router.start();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public List<HCECard> getCards() {
        return cards.getCards();
    }

    public String getWalletId() {
        return preferences.getString(WALLET_ID, null);
    }

    public boolean isApplicationDefaultForContactless() {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(module.getApplication());
        return adapter != null && CardEmulation.getInstance(adapter).isDefaultServiceForCategory(
                new ComponentName(module.getApplication(), HCEService.class), CardEmulation.CATEGORY_PAYMENT);
    }

    public boolean isWalletCreated() {
        return router.isWalletCreated();
    }

    /**
     * The card answers the next tap; the pin pad sequence number goes with it as the transit data.
     */
    public void startContactlessPayment(HCECard card, String pinPadSequenceNumber) {
        picked.setCardDetails(details(card), pinPadSequenceNumber);
    }

    public void stopContactlessPayment() {
        CardDetails details = picked.getCardDetails();
        if (details != null) {
            details.stopContactlessPayment();
        }
        picked.clear();
        module.getTransactionListener().transactionStopped();
    }

    public void processPushNotification(String pushData) throws RuntimeException {
        for (CardNetwork network : CardNetwork.values()) {
            router.processPush(pushData, network);
        }
        // The card networks' server has service requests waiting: a remote-management session fetches and runs them.
        remoteManagement.onPush(pushData);
    }

    public void deleteWallet() {
        picked.clear();
        preferences.edit().remove(WALLET_ID).remove(WALLET_NAME).apply();
        // The device forgets its cards at once; the card network server is told afterwards.
        terminal.deleteWallet();
    }

    public void deleteCards() {
        for (CardDetails details : cards.getAll()) {
            removeCard(details.getHCECard());
        }
        module.getWalletListener().cardsDeleted();
    }

    /**
     * A device that fails the integrity check keeps no payment credentials.
     */
    public void onIntegrityCheckFail() {
        stopContactlessPayment();
        deleteWallet();
    }

    public void replenishCard(HCECard card) {
        CardDetails details = details(card);
        handler(details.getNetwork()).replenishCard(details);
    }

    public HCECardDetails getCardDetails(HCECard card) {
        CardDetails details = details(card);
        return handler(details.getNetwork()).getCardDetails(details);
    }

    public void removeCard(HCECard card) {
        final CardDetails details = details(card);
        final CardNetworkHandler handler = handler(details.getNetwork());
        handler.mayRemoveCard(details, () -> {
            try {
                handler.removeCard(details);
                cards.remove(details);
            } catch (Exception e) {
                module.getCardListener().cardStatusChangeFailed(card, e);
            }
        });
    }

    public void resumeCard(HCECard card) {
        CardDetails details = details(card);
        handler(details.getNetwork()).resumeCard(details);
    }

    public void suspendCard(HCECard card) {
        CardDetails details = details(card);
        handler(details.getNetwork()).suspendCard(details);
    }

    public CardStatus getCardStatus(HCECard card) {
        return details(card).getStatus();
    }
}
