/*
 * Holds the wallet collaborators that one card network uses and hands them out through getters.
 * createSession and provideCardRepository both return the SessionInfo they are given, typed once
 * as a CardProfileStore and once as a CardRepository. So a single SessionInfo object serves as
 * both the remote-management and the business-logic view of the card store.
 */
package app.cardpayment.dcbp;

import android.app.Application;
import android.content.Context;

import com.quatalin.hce.http.HTTPClient;
import com.quatalin.hce.listeners.CardListener;
import com.quatalin.hce.listeners.TransactionConsentProvider;
import com.quatalin.hce.listeners.TransactionListener;

/**
 * The card network's module: the wallet's collaborators that CardComponentFactory.createCardComponent
 * hands to one card network (HceComponent's cardComponentProvider), given out by the network's
 * providers (ContextProvider, HttpClientProvider, SessionFactory2, WalletServiceProvider).
 */
public final class CardComponent {
    private final Application application;
    private final CardNetworkRouter router;
    private final CardRepository2 cardRepository;
    private final Logger2 logger;
    private final TransactionConsentProvider consentProvider;
    private final TransactionListener transactionListener;
    private final CardListener cardListener;
    /**
     * Kept apart from application; getContext returns this one, not the Application.
     */
    private final Context context;
    private final CardDetailsProvider cardDetailsProvider;
    private final DeviceInfo deviceInfo;
    private final HTTPClient httpClient;

    /**
     * Nothing is checked or copied: null arguments are stored as they are and only show up when a
     * getter's caller uses them.
     */
    public CardComponent(Application application, CardNetworkRouter router, CardRepository2 cardRepository, Logger2 logger,
                         TransactionConsentProvider consentProvider, TransactionListener transactionListener, CardListener cardListener,
                         Context context, CardDetailsProvider cardDetailsProvider, DeviceInfo deviceInfo, HTTPClient httpClient) {
        this.application = application;
        this.router = router;
        this.cardRepository = cardRepository;
        this.logger = logger;
        this.consentProvider = consentProvider;
        this.transactionListener = transactionListener;
        this.cardListener = cardListener;
        this.context = context;
        this.cardDetailsProvider = cardDetailsProvider;
        this.deviceInfo = deviceInfo;
        this.httpClient = httpClient;
    }

    public Context getContext() {
        return context;
    }

    public HTTPClient getHttpClient() {
        return httpClient;
    }

    public DeviceInfo provideDeviceInfo() {
        return deviceInfo;
    }

    public Logger2 logger() {
        return logger;
    }

    public CardListener getCardListener() {
        return cardListener;
    }

    public CardRepository2 getCardRepository() {
        return cardRepository;
    }

    public CardDetailsProvider getCardDetailsProvider() {
        return cardDetailsProvider;
    }

    /**
     * The card store (LDE) is the network's profile store: its remote-management side.
     */
    public CardProfileStore createSession(SessionInfo sessionInfo) {
        // Returns its argument unchanged; this compiles because SessionInfo is itself a
        // CardProfileStore, so no separate store object is created.
        return sessionInfo;
    }

    /**
     * ... and its business-logic side: the card records the payment engine reads.
     */
    public CardRepository provideCardRepository(SessionInfo sessionInfo) {
        // Gives the same object that createSession returns for the same SessionInfo, so a change
        // made through either view is seen through the other.
        return sessionInfo;
    }
}
