/*
 * Dependency-injection provider for DefaultCardStore. It holds providers for the context and the
 * card repository, and on each get it pulls both and builds a new store. The static create
 * overloads build either a store directly or the factory itself.
 */
package app.cardpayment.dcbp;

import android.content.Context;

/**
 * Implements the raw Provider type, so returning DefaultCardStore from get is a covariant override
 * of Object.
 */
public final class DefaultCardStoreFactory implements javax.inject.Provider {

    private final javax.inject.Provider<Context> contextProvider;

    private final javax.inject.Provider<CardRepository> profileProvider;

    public DefaultCardStoreFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<CardRepository> profileProvider) {
        this.contextProvider = contextProvider;
        this.profileProvider = profileProvider;
    }

    public static DefaultCardStore create(Context context, CardRepository profile) {
        return new DefaultCardStore(context, profile);
    }

    public static DefaultCardStoreFactory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<CardRepository> profileProvider) {
        return new DefaultCardStoreFactory(contextProvider, profileProvider);
    }

    public static DefaultCardStore provideDefaultCardStore(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<CardRepository> profileProvider) {
        return new DefaultCardStore(contextProvider.get(), profileProvider.get());
    }

    @Override
    public DefaultCardStore get() {
        return provideDefaultCardStore(contextProvider, profileProvider);
    }
}
