package app.cardpayment.dcbp;

import com.quatalin.hce.listeners.CardListener;

import inject.Provider2;

/**
 * Provider that builds a CardListenerHandler through the component factory. It fetches each
 * dependency from its provider on every get call, so no instance is cached here.
 */
public final class DcbpCardServiceFactory implements Provider2<CardListenerHandler> {
    private final CardComponentFactory componentFactory;
    private final Provider2<CardRepository2> cardStoreProvider;
    private final Provider2<DeviceInfo> sessionHelperProvider;
    private final Provider2<CardListener> cardListenerProvider;
    private final Provider2<Logger2> loggerProvider;

    public DcbpCardServiceFactory(CardComponentFactory componentFactory, Provider2<CardRepository2> cardStoreProvider, Provider2<DeviceInfo> sessionHelperProvider, Provider2<CardListener> cardListenerProvider, Provider2<Logger2> loggerProvider) {
        this.componentFactory = componentFactory;
        this.cardStoreProvider = cardStoreProvider;
        this.sessionHelperProvider = sessionHelperProvider;
        this.cardListenerProvider = cardListenerProvider;
        this.loggerProvider = loggerProvider;
    }

    public static DcbpCardServiceFactory create(CardComponentFactory componentFactory, Provider2<CardRepository2> cardStoreProvider, Provider2<DeviceInfo> sessionHelperProvider, Provider2<CardListener> cardListenerProvider, Provider2<Logger2> loggerProvider) {
        return new DcbpCardServiceFactory(componentFactory, cardStoreProvider, sessionHelperProvider, cardListenerProvider, loggerProvider);
    }

    public static CardListenerHandler createCardListenerHandler(CardComponentFactory componentFactory, CardRepository2 cardCache, DeviceInfo appInfo, CardListener cardListener, Logger2 logger) {
        CardListenerHandler instance = componentFactory.createCardListenerHandler(cardCache, appInfo, cardListener, logger);
        // The created instance is passed to i_2.g before being returned.
        androidx.constraintlayout.widget.i_2.g(instance);
        return instance;
    }

    public static CardListenerHandler provideService(CardComponentFactory componentFactory, Provider2<CardRepository2> cardStoreProvider, Provider2<DeviceInfo> sessionHelperProvider, Provider2<CardListener> cardListenerProvider, Provider2<Logger2> loggerProvider) {
        return createCardListenerHandler(componentFactory, cardStoreProvider.get(), sessionHelperProvider.get(), cardListenerProvider.get(), loggerProvider.get());
    }

    @Override
    public CardListenerHandler get() {
        return provideService(componentFactory, cardStoreProvider, sessionHelperProvider, cardListenerProvider, loggerProvider);
    }
}
