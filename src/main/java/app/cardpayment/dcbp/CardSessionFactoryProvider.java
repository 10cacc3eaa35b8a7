/*
 * Each call to get returns a card session factory from the CardModule. Because
 * provideCardSessionFactory builds a new CardSessionFactoryImpl on every call, each get returns a
 * new instance, and a null result would throw a NullPointerException.
 */
package app.cardpayment.dcbp;

import javax.inject.Provider;

/**
 * The card session factory of the graph's service module.
 */
public final class CardSessionFactoryProvider implements Provider<CardSessionFactory> {
    private final CardModule module;

    public CardSessionFactoryProvider(CardModule module) {
        this.module = module;
    }

    public static CardSessionFactoryProvider create(CardModule module) {
        return new CardSessionFactoryProvider(module);
    }

    @Override
    public CardSessionFactory get() {
        CardSessionFactory instance = module.provideCardSessionFactory();
        dagger.internal.Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
