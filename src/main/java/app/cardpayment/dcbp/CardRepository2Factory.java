/*
 * Each call to get returns the CardComponent's CardRepository2; Dagger's checkNotNullFromProvides
 * throws a NullPointerException if the module returns null, and create is a static shortcut for
 * the constructor.
 */
package app.cardpayment.dcbp;

import javax.inject.Provider;

/**
 * Gives out the card network module's CardRepository2.
 */
public final class CardRepository2Factory implements Provider<CardRepository2> {
    private final CardComponent module;

    public CardRepository2Factory(CardComponent module) {
        this.module = module;
    }

    public static CardRepository2Factory create(CardComponent module) {
        return new CardRepository2Factory(module);
    }

    @Override
    public CardRepository2 get() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.getCardRepository());
    }
}
