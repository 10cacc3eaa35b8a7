/*
 * Provider that leaves the building of the card network component to a CardComponentFactory. It
 * holds the factory plus one provider per factory argument. Each get pulls a fresh value from
 * every provider in createCardComponent's order, asks the factory to build the component and
 * rejects a null result. Because a factory method, not a constructor, makes the instance, a
 * factory returning null makes get throw NullPointerException instead of handing out null.
 */
package app.cardpayment.dcbp;

import android.app.Application;
import android.content.Context;
import com.quatalin.hce.http.HTTPClient;
import com.quatalin.hce.listeners.CardListener;
import com.quatalin.hce.listeners.TransactionConsentProvider;
import com.quatalin.hce.listeners.TransactionListener;
import javax.inject.Provider;

/**
 * The DCBP card network's component, as the SDK's component factory makes it.
 */
public final class CardComponentProvider implements Provider<CardComponent> {
    /**
     * Held directly rather than through a Provider, so the same factory instance serves every get
     * call.
     */
    private final CardComponentFactory factory;
    private final Provider<Application> applicationProvider;
    private final Provider<CardNetworkRouter> routerProvider;
    private final Provider<CardRepository2> cardsProvider;
    private final Provider<Logger2> loggerProvider;
    /**
     * A Provider that yields the TransactionConsentProvider; cardDetailsProvider likewise yields a
     * CardDetailsProvider.
     */
    private final Provider<TransactionConsentProvider> consentProvider;
    private final Provider<TransactionListener> transactionListenerProvider;
    private final Provider<CardListener> cardListenerProvider;
    private final Provider<Context> contextProvider;
    private final Provider<CardDetailsProvider> cardDetailsProvider;
    private final Provider<DeviceInfo> deviceInfoProvider;
    private final Provider<HTTPClient> httpClientProvider;

    public CardComponentProvider(CardComponentFactory factory, Provider<Application> applicationProvider, Provider<CardNetworkRouter> routerProvider, Provider<CardRepository2> cardsProvider, Provider<Logger2> loggerProvider, Provider<TransactionConsentProvider> consentProvider, Provider<TransactionListener> transactionListenerProvider, Provider<CardListener> cardListenerProvider, Provider<Context> contextProvider, Provider<CardDetailsProvider> cardDetailsProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<HTTPClient> httpClientProvider) {
        this.factory = factory;
        this.applicationProvider = applicationProvider;
        this.routerProvider = routerProvider;
        this.cardsProvider = cardsProvider;
        this.loggerProvider = loggerProvider;
        this.consentProvider = consentProvider;
        this.transactionListenerProvider = transactionListenerProvider;
        this.cardListenerProvider = cardListenerProvider;
        this.contextProvider = contextProvider;
        this.cardDetailsProvider = cardDetailsProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.httpClientProvider = httpClientProvider;
    }

    /**
     * Static entry point taking exactly the constructor's arguments.
     */
    public static CardComponentProvider create(CardComponentFactory factory, Provider<Application> applicationProvider, Provider<CardNetworkRouter> routerProvider, Provider<CardRepository2> cardsProvider, Provider<Logger2> loggerProvider, Provider<TransactionConsentProvider> consentProvider, Provider<TransactionListener> transactionListenerProvider, Provider<CardListener> cardListenerProvider, Provider<Context> contextProvider, Provider<CardDetailsProvider> cardDetailsProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<HTTPClient> httpClientProvider) {
        return new CardComponentProvider(factory, applicationProvider, routerProvider, cardsProvider, loggerProvider, consentProvider, transactionListenerProvider, cardListenerProvider, contextProvider, cardDetailsProvider, deviceInfoProvider, httpClientProvider);
    }

    @Override
    public CardComponent get() {
        // Eleven values, fetched left to right in createCardComponent's parameter order. The
        // providers are asked on every get, so any scoping or caching is up to them.
        CardComponent instance = factory.createCardComponent(applicationProvider.get(), routerProvider.get(), cardsProvider.get(), loggerProvider.get(), consentProvider.get(), transactionListenerProvider.get(), cardListenerProvider.get(), contextProvider.get(), cardDetailsProvider.get(), deviceInfoProvider.get(), httpClientProvider.get());
        // Throws NullPointerException when the factory returned null, so get never returns a null
        // component.
        dagger.internal.Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
