/*
 * Each call to get returns the CardListener held by the HceModule, after Dagger's
 * checkNotNullFromProvides has confirmed it is not null. When the module has none, it throws a
 * NullPointerException, so callers never receive null.
 */
package app.cardpayment.dcbp;

import com.quatalin.hce.listeners.CardListener;
import javax.inject.Provider;

/**
 * The app's card listener, as the module holds it.
 */
public final class CardListenerProvider implements Provider<CardListener> {
    private final HceModule module;

    public CardListenerProvider(HceModule module) {
        this.module = module;
    }

    public static CardListenerProvider create(HceModule module) {
        return new CardListenerProvider(module);
    }

    @Override
    public CardListener get() {
        CardListener instance = module.getCardListener();
        dagger.internal.Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
