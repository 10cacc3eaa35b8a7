package app.cardpayment.dcbp;

import android.content.Context;
import inject.Provider2;

/**
 * Supplies a CardRepository2 built by the module from four providers, each resolved afresh on
 * every get().
 */
public final class ReaderProvider implements Provider2<CardRepository2> {
    private final Provider2<Context> contextProvider;
    private final CardModule module;
    private final Provider2<CardNetworkRouter> storeProvider;
    private final Provider2<Logger2> sessionProvider;
    private final Provider2<CardSessionFactory> settingsProvider;

    public ReaderProvider(CardModule module, Provider2<Context> contextProvider, Provider2<Logger2> sessionProvider, Provider2<CardSessionFactory> settingsProvider, Provider2<CardNetworkRouter> storeProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
        this.storeProvider = storeProvider;
    }

    /**
     * The module's result is passed to i_2.g before being returned; that check is kept so a module
     * returning nothing is caught here rather than later.
     */
    public static CardRepository2 createReader(CardModule module, Context context, Logger2 session, CardSessionFactory settings, CardNetworkRouter store) {
        CardRepository2 cardRepository = module.provideCardRepository(context, session, settings, store);
        androidx.constraintlayout.widget.i_2.g(cardRepository);
        return cardRepository;
    }

    public static ReaderProvider newProvider(CardModule module, Provider2<Context> contextProvider, Provider2<Logger2> sessionProvider, Provider2<CardSessionFactory> settingsProvider, Provider2<CardNetworkRouter> storeProvider) {
        return new ReaderProvider(module, contextProvider, sessionProvider, settingsProvider, storeProvider);
    }

    /**
     * Resolves the context, logger, session factory and router in that order before building, so
     * each provider's get() runs once per call.
     */
    public static CardRepository2 provideReader(CardModule module, Provider2<Context> contextProvider, Provider2<Logger2> sessionProvider, Provider2<CardSessionFactory> settingsProvider, Provider2<CardNetworkRouter> storeProvider) {
        return createReader(module, contextProvider.get(), sessionProvider.get(), settingsProvider.get(), storeProvider.get());
    }

    @Override
    public CardRepository2 get() {
        return provideReader(this.module, this.contextProvider, this.sessionProvider, this.settingsProvider, this.storeProvider);
    }
}
