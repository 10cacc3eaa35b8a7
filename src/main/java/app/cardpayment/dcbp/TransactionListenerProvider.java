/*
 * Provider that returns the module's transaction listener; every get call reads it from the module
 * again without caching.
 */
package app.cardpayment.dcbp;

import com.quatalin.hce.listeners.TransactionListener;
import javax.inject.Provider;

/**
 * The app's transaction listener, as the module holds it.
 */
public final class TransactionListenerProvider implements Provider<TransactionListener> {
    private final HceModule module;

    public TransactionListenerProvider(HceModule module) {
        this.module = module;
    }

    public static TransactionListenerProvider create(HceModule module) {
        return new TransactionListenerProvider(module);
    }

    @Override
    public TransactionListener get() {
        TransactionListener instance = module.getTransactionListener();
        // If the module gives back null, this throws a NullPointerException instead of handing
        // null to a consumer.
        dagger.internal.Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
