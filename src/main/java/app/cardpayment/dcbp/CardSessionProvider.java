/*
 * Acts as a javax.inject Provider that asks a fixed CardComponent to create a CardProfileStore for
 * a SessionInfo. The component is held directly, while the SessionInfo is fetched from its
 * provider on each get. There are two static create overloads: one with a Provider argument that
 * returns this factory, and one with a SessionInfo argument that returns the store.
 */
package app.cardpayment.dcbp;

import javax.inject.Provider;

public final class CardSessionProvider implements Provider {
    private final CardComponent component;
    private final Provider<SessionInfo> sessionProvider;

    public CardSessionProvider(CardComponent component, Provider<SessionInfo> sessionProvider) {
        this.component = component;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public CardProfileStore get() {
        return provideInstance(component, sessionProvider);
    }

    /**
     * Java picks the SessionInfo overload of create here, so this builds a store, not a new
     * factory.
     */
    public static CardProfileStore provideInstance(CardComponent component, Provider<SessionInfo> sessionProvider) {
        return create(component, sessionProvider.get());
    }

    public static CardSessionProvider create(CardComponent component, Provider<SessionInfo> sessionProvider) {
        return new CardSessionProvider(component, sessionProvider);
    }

    public static CardProfileStore create(CardComponent component, SessionInfo sessionInfo) {
        CardProfileStore cardProfileStore = component.createSession(sessionInfo);
        // Dagger throws a NullPointerException if createSession returned null.
        dagger.internal.Preconditions.checkNotNullFromProvides(cardProfileStore);
        return cardProfileStore;
    }
}
