/*
 * Each call to get returns whatever CardDetailsProvider the CardComponent gives back; Dagger's
 * checkNotNullFromProvides throws a NullPointerException rather than pass on null, and create is a
 * static shortcut for the constructor.
 */
package app.cardpayment.dcbp;

import javax.inject.Provider;

/**
 * Gives out the card network module's CardDetailsProvider.
 */
public final class CardDetailsProviderFactory implements Provider<CardDetailsProvider> {
    private final CardComponent module;

    public CardDetailsProviderFactory(CardComponent module) {
        this.module = module;
    }

    public static CardDetailsProviderFactory create(CardComponent module) {
        return new CardDetailsProviderFactory(module);
    }

    @Override
    public CardDetailsProvider get() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.getCardDetailsProvider());
    }
}
