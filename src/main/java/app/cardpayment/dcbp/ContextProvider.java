/*
 * Dagger-style provider that fetches the Android Context from a CardComponent on every get call,
 * without caching it.
 */
package app.cardpayment.dcbp;

import android.content.Context;

public final class ContextProvider implements javax.inject.Provider {
    private final CardComponent module;

    public ContextProvider(CardComponent module) {
        this.module = module;
    }

    public static ContextProvider create(CardComponent module) {
        return new ContextProvider(module);
    }

    public static Context provideContext(CardComponent module) {
        return requireContext(module);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException when the component returns null, so
     * callers never receive a null Context.
     */
    public static Context requireContext(CardComponent module) {
        Context context = module.getContext();
        dagger.internal.Preconditions.checkNotNullFromProvides(context);
        return context;
    }

    @Override
    public Context get() {
        return provideContext(module);
    }
}
