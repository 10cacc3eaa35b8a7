/*
 * Provider for a CardSessionFactory: each get call fetches the cache, device info, listener and
 * logger from their providers and passes them to the component factory.
 */
package app.cardpayment.dcbp;

import com.quatalin.hce.listeners.CardListener;

import javax.inject.Provider;

/**
 * Provider that builds a CardSessionFactory through the component factory. It fetches each
 * dependency from its provider on every get call, so no instance is cached here.
 */
public final class DcbpCardServiceFactory implements Provider<CardSessionFactory> {
    private final CardComponentFactory componentFactory;
    private final Provider<CardRepository2> cardStoreProvider;
    private final Provider<DeviceInfo> sessionHelperProvider;
    private final Provider<CardListener> cardListenerProvider;
    private final Provider<Logger2> loggerProvider;

    public DcbpCardServiceFactory(CardComponentFactory componentFactory, Provider<CardRepository2> cardStoreProvider, Provider<DeviceInfo> sessionHelperProvider, Provider<CardListener> cardListenerProvider, Provider<Logger2> loggerProvider) {
        this.componentFactory = componentFactory;
        this.cardStoreProvider = cardStoreProvider;
        this.sessionHelperProvider = sessionHelperProvider;
        this.cardListenerProvider = cardListenerProvider;
        this.loggerProvider = loggerProvider;
    }

    public static DcbpCardServiceFactory create(CardComponentFactory componentFactory, Provider<CardRepository2> cardStoreProvider, Provider<DeviceInfo> sessionHelperProvider, Provider<CardListener> cardListenerProvider, Provider<Logger2> loggerProvider) {
        return new DcbpCardServiceFactory(componentFactory, cardStoreProvider, sessionHelperProvider, cardListenerProvider, loggerProvider);
    }

    /**
     * Throws NullPointerException through Dagger's checkNotNullFromProvides if the component
     * factory returns null.
     */
    public static CardSessionFactory createCardListenerHandler(CardComponentFactory componentFactory, CardRepository2 cardCache, DeviceInfo appInfo, CardListener cardListener, Logger2 logger) {
        CardSessionFactory instance = componentFactory.createCardListenerHandler(cardCache, appInfo, cardListener, logger);
        dagger.internal.Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }

    /**
     * Each of the four providers is called exactly once per invocation, in argument order.
     */
    public static CardSessionFactory provideService(CardComponentFactory componentFactory, Provider<CardRepository2> cardStoreProvider, Provider<DeviceInfo> sessionHelperProvider, Provider<CardListener> cardListenerProvider, Provider<Logger2> loggerProvider) {
        return createCardListenerHandler(componentFactory, cardStoreProvider.get(), sessionHelperProvider.get(), cardListenerProvider.get(), loggerProvider.get());
    }

    @Override
    public CardSessionFactory get() {
        return provideService(componentFactory, cardStoreProvider, sessionHelperProvider, cardListenerProvider, loggerProvider);
    }
}
