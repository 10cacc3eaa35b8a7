/*
 * Each call to get returns whatever CardListener the CardComponent gives back; Dagger's
 * checkNotNullFromProvides throws a NullPointerException rather than pass on null, and create is a
 * static shortcut for the constructor.
 */
package app.cardpayment.dcbp;

import com.quatalin.hce.listeners.CardListener;

import javax.inject.Provider;

/**
 * Gives out the card network module's CardListener.
 */
public final class CardListenerFactory implements Provider<CardListener> {
    private final CardComponent module;

    public CardListenerFactory(CardComponent module) {
        this.module = module;
    }

    public static CardListenerFactory create(CardComponent module) {
        return new CardListenerFactory(module);
    }

    @Override
    public CardListener get() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.getCardListener());
    }
}
