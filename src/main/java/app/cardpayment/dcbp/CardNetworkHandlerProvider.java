/*
 * Acts as a javax.inject Provider that builds the card network handler. It stores one provider per
 * dependency plus the CardComponentFactory module. On each get it resolves every provider, then
 * asks the module's createHandler for an AbstractCardNetwork. The static create, provideInstance
 * and proxyCreateHandler methods split this into steps: build the factory, resolve the
 * dependencies, then construct the handler and check it for null.
 */
package app.cardpayment.dcbp;

import android.app.Application;

import com.quatalin.hce.http.HTTPClient;
import com.quatalin.hce.listeners.CardListener;
import com.quatalin.hce.listeners.TransactionConsentProvider;
import com.quatalin.hce.listeners.TransactionListener;

import javax.inject.Provider;

/**
 * Several field names do not match the types they hold, so the types are the reliable guide:
 * wallet holds the DeviceInfo provider, deviceInfo holds the CardDetailsProvider provider, and
 * settings holds the Logger2 provider.
 */
public final class CardNetworkHandlerProvider implements Provider {
    private final CardComponentFactory module;
    private final Provider<Application> application;
    private final Provider<CardNetworkRouter> router;
    private final Provider<DeviceInfo> wallet;
    private final Provider<CardRepository2> cardStore;
    private final Provider<Logger2> settings;
    private final Provider<CardDetailsProvider> deviceInfo;
    private final Provider<TransactionConsentProvider> consentProvider;
    private final Provider<TransactionListener> transactionListener;
    private final Provider<CardListener> cardListener;
    private final Provider<CardActivationClient> nfcGateway;
    private final Provider<HTTPClient> httpClientProvider;
    private final Provider<CardComponent> cardComponentProvider;
    private final Provider<CardSessionFactory> sessionFactoryProvider;

    public CardNetworkHandlerProvider(CardComponentFactory module, Provider<Application> application, Provider<CardNetworkRouter> router, Provider<DeviceInfo> wallet, Provider<CardRepository2> CardRepository2, Provider<Logger2> settings, Provider<CardDetailsProvider> deviceInfo, Provider<TransactionConsentProvider> consentProvider, Provider<TransactionListener> deviceInfoProvider, Provider<CardListener> cardListenerProvider, Provider<CardActivationClient> nfcGatewayProvider, Provider<HTTPClient> httpClientProvider, Provider<CardComponent> cardComponentProvider, Provider<CardSessionFactory> sessionFactoryProvider) {
        this.module = module;
        this.application = application;
        this.router = router;
        this.wallet = wallet;
        this.cardStore = CardRepository2;
        this.settings = settings;
        this.deviceInfo = deviceInfo;
        this.consentProvider = consentProvider;
        // The parameter named deviceInfoProvider carries the TransactionListener provider, which
        // is why it is stored in transactionListener.
        this.transactionListener = deviceInfoProvider;
        this.cardListener = cardListenerProvider;
        this.nfcGateway = nfcGatewayProvider;
        this.httpClientProvider = httpClientProvider;
        this.cardComponentProvider = cardComponentProvider;
        this.sessionFactoryProvider = sessionFactoryProvider;
    }

    /**
     * Nothing is cached here. Each call resolves every provider again and calls createHandler
     * again, and as shown in CardComponentFactory that builds a new DcbpCardService each time.
     */
    @Override
    public AbstractCardNetwork get() {
        return provideInstance(module, application, router, wallet, cardStore, settings, deviceInfo, consentProvider, transactionListener, cardListener, nfcGateway, httpClientProvider, cardComponentProvider, sessionFactoryProvider);
    }

    /**
     * Java evaluates arguments left to right, so the providers are resolved in parameter order and
     * all of them before createHandler runs. If any get throws, no handler is built.
     */
    public static AbstractCardNetwork provideInstance(CardComponentFactory module, Provider<Application> application, Provider<CardNetworkRouter> router, Provider<DeviceInfo> wallet, Provider<CardRepository2> CardRepository2, Provider<Logger2> settings, Provider<CardDetailsProvider> deviceInfo, Provider<TransactionConsentProvider> consentProvider, Provider<TransactionListener> deviceInfoProvider, Provider<CardListener> cardListenerProvider, Provider<CardActivationClient> nfcGatewayProvider, Provider<HTTPClient> httpClientProvider, Provider<CardComponent> cardComponentProvider, Provider<CardSessionFactory> sessionFactoryProvider) {
        return proxyCreateHandler(module, application.get(), router.get(), wallet.get(), CardRepository2.get(), settings.get(), deviceInfo.get(), consentProvider.get(), deviceInfoProvider.get(), cardListenerProvider.get(), nfcGatewayProvider.get(), httpClientProvider.get(), cardComponentProvider.get(), sessionFactoryProvider.get());
    }

    public static CardNetworkHandlerProvider create(CardComponentFactory module, Provider<Application> application, Provider<CardNetworkRouter> router, Provider<DeviceInfo> wallet, Provider<CardRepository2> CardRepository2, Provider<Logger2> settings, Provider<CardDetailsProvider> deviceInfo, Provider<TransactionConsentProvider> consentProvider, Provider<TransactionListener> deviceInfoProvider, Provider<CardListener> cardListenerProvider, Provider<CardActivationClient> nfcGatewayProvider, Provider<HTTPClient> httpClientProvider, Provider<CardComponent> cardComponentProvider, Provider<CardSessionFactory> sessionFactoryProvider) {
        return new CardNetworkHandlerProvider(module, application, router, wallet, CardRepository2, settings, deviceInfo, consentProvider, deviceInfoProvider, cardListenerProvider, nfcGatewayProvider, httpClientProvider, cardComponentProvider, sessionFactoryProvider);
    }

    /**
     * The argument order must match CardComponentFactory.createHandler: DeviceInfo before the
     * repository, and the CardDetailsProvider after the settings.
     */
    public static AbstractCardNetwork proxyCreateHandler(CardComponentFactory instance, Application application, CardNetworkRouter router, DeviceInfo wallet, CardRepository2 CardRepository2, Logger2 settings, CardDetailsProvider deviceInfo, TransactionConsentProvider consentProvider, TransactionListener deviceInfoProvider, CardListener cardListenerProvider, CardActivationClient nfcGatewayProvider, HTTPClient httpClientProvider, CardComponent cardComponentProvider, CardSessionFactory sessionFactoryProvider) {
        AbstractCardNetwork abstractCardNetwork = instance.createHandler(application, router, wallet, CardRepository2, settings, deviceInfo, consentProvider, deviceInfoProvider, cardListenerProvider, nfcGatewayProvider, httpClientProvider, cardComponentProvider, sessionFactoryProvider);
        // Dagger's checkNotNullFromProvides throws a NullPointerException if createHandler
        // returned null, so callers never receive a null handler.
        dagger.internal.Preconditions.checkNotNullFromProvides(abstractCardNetwork);
        return abstractCardNetwork;
    }
}
