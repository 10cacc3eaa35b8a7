/*
 * Provider that hands out the consent provider the module holds; each get call asks the module
 * again, and nothing is cached here.
 */
package app.cardpayment.dcbp;

import com.quatalin.hce.listeners.TransactionConsentProvider;
import javax.inject.Provider;

/**
 * The app's transaction consent provider, as the module holds it.
 */
public final class TransactionConsentProviderFactory implements Provider<TransactionConsentProvider> {
    private final HceModule module;

    public TransactionConsentProviderFactory(HceModule module) {
        this.module = module;
    }

    public static TransactionConsentProviderFactory create(HceModule module) {
        return new TransactionConsentProviderFactory(module);
    }

    @Override
    public TransactionConsentProvider get() {
        TransactionConsentProvider instance = module.getConsentProvider();
        // A null from the module throws a NullPointerException here, so a consumer never receives
        // a null consent provider.
        dagger.internal.Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
