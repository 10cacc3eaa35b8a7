/*
 * Dagger provider that hands out the module's context on each get, failing fast instead of letting
 * a null context into the graph.
 */
package app.cardpayment.dcbp;

import android.content.Context;
import javax.inject.Provider;

/**
 * The graph's context: the module's application.
 */
public final class ContextProviderFactory implements Provider<Context> {
    private final HceModule module;

    public ContextProviderFactory(HceModule module) {
        this.module = module;
    }

    public static ContextProviderFactory create(HceModule module) {
        return new ContextProviderFactory(module);
    }

    @Override
    public Context get() {
        Context instance = module.getContext();
        // Throws NullPointerException when the module returns null.
        dagger.internal.Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
