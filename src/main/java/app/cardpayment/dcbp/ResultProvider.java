/*
 * Dagger-style factory that produces CardStore instances. Its get method resolves five providers
 * and passes their values straight to the CardStore constructor. create takes ready-made objects
 * instead, and newProvider wraps the providers in a factory; neither of them caches anything.
 */
package app.cardpayment.dcbp;

import javax.inject.Provider;

/**
 * Builds a CardStore directly from five providers, without going through a module.
 */
public final class ResultProvider implements Provider<CardStore> {
    /**
     * Field names do not match the types they supply; the constructor's order of config, terminal,
     * application, key and session is the order CardStore's arguments take.
     */
    private final Provider<DefaultCardStore> applicationProvider;
    private final Provider<CardProfileStore> configProvider;
    private final Provider<CardRepository> keyProvider;
    private final Provider<Logger2> sessionProvider;
    private final Provider<AnalyticsTracker> terminalProvider;

    public ResultProvider(Provider<CardProfileStore> configProvider, Provider<AnalyticsTracker> terminalProvider, Provider<DefaultCardStore> applicationProvider, Provider<CardRepository> keyProvider, Provider<Logger2> sessionProvider) {
        this.configProvider = configProvider;
        this.terminalProvider = terminalProvider;
        this.applicationProvider = applicationProvider;
        this.keyProvider = keyProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * No null check follows, unlike the module-backed providers, since a constructor call cannot
     * yield null.
     */
    public static CardStore create(CardProfileStore store, AnalyticsTracker merchant, DefaultCardStore appStore, CardRepository keyRepo, Logger2 logger) {
        return new CardStore(store, merchant, appStore, keyRepo, logger);
    }

    public static ResultProvider newProvider(Provider<CardProfileStore> configProvider, Provider<AnalyticsTracker> terminalProvider, Provider<DefaultCardStore> applicationProvider, Provider<CardRepository> keyProvider, Provider<Logger2> sessionProvider) {
        return new ResultProvider(configProvider, terminalProvider, applicationProvider, keyProvider, sessionProvider);
    }

    /**
     * Mirrors create() but resolves each provider first; every call constructs a new CardStore.
     */
    public static CardStore provideInstance(Provider<CardProfileStore> configProvider, Provider<AnalyticsTracker> terminalProvider, Provider<DefaultCardStore> applicationProvider, Provider<CardRepository> keyProvider, Provider<Logger2> sessionProvider) {
        // Java evaluates the five get calls left to right, so the profile store is resolved first
        // and the logger last.
        return new CardStore(configProvider.get(), terminalProvider.get(), applicationProvider.get(), keyProvider.get(), sessionProvider.get());
    }

    /**
     * The five providers are fixed at construction, so only their get results can differ between
     * calls.
     */
    @Override
    public CardStore get() {
        return provideInstance(this.configProvider, this.terminalProvider, this.applicationProvider, this.keyProvider, this.sessionProvider);
    }
}
