/*
 * Dagger-style factory for CardRepository2. Its get method resolves four providers, hands their
 * values to CardModule.provideCardRepository, and rejects a null result. The static methods let
 * callers build the repository either with or without a factory instance.
 */
package app.cardpayment.dcbp;

import android.content.Context;
import javax.inject.Provider;

public final class ReaderProvider implements Provider<CardRepository2> {
    private final Provider<Context> contextProvider;
    private final CardModule module;
    private final Provider<CardNetworkRouter> storeProvider;
    private final Provider<Logger2> sessionProvider;
    private final Provider<CardSessionFactory> settingsProvider;

    public ReaderProvider(CardModule module, Provider<Context> contextProvider, Provider<Logger2> sessionProvider, Provider<CardSessionFactory> settingsProvider, Provider<CardNetworkRouter> storeProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
        this.storeProvider = storeProvider;
    }

    /**
     * Leaves construction entirely to the module; checkNotNullFromProvides throws
     * NullPointerException if the module returns null.
     */
    public static CardRepository2 createReader(CardModule module, Context context, Logger2 session, CardSessionFactory settings, CardNetworkRouter store) {
        CardRepository2 cardRepository = module.provideCardRepository(context, session, settings, store);
        dagger.internal.Preconditions.checkNotNullFromProvides(cardRepository);
        return cardRepository;
    }

    public static ReaderProvider newProvider(CardModule module, Provider<Context> contextProvider, Provider<Logger2> sessionProvider, Provider<CardSessionFactory> settingsProvider, Provider<CardNetworkRouter> storeProvider) {
        return new ReaderProvider(module, contextProvider, sessionProvider, settingsProvider, storeProvider);
    }

    /**
     * Resolves the providers in argument order (context, logger, session factory, router), so any
     * side effects of those get calls happen in that order.
     */
    public static CardRepository2 provideReader(CardModule module, Provider<Context> contextProvider, Provider<Logger2> sessionProvider, Provider<CardSessionFactory> settingsProvider, Provider<CardNetworkRouter> storeProvider) {
        return createReader(module, contextProvider.get(), sessionProvider.get(), settingsProvider.get(), storeProvider.get());
    }

    /**
     * Nothing is cached here, so each call returns whatever the module builds or reuses for
     * freshly resolved inputs.
     */
    @Override
    public CardRepository2 get() {
        return provideReader(this.module, this.contextProvider, this.sessionProvider, this.settingsProvider, this.storeProvider);
    }
}
