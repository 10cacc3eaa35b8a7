/*
 * Builds AppContext objects from an injected Context source: get() asks the Context provider for a
 * value each time and wraps it in a new AppContext, so nothing is cached here.
 */
package app.cardpayment.dcbp;

import android.content.Context;

import javax.inject.Provider;

public final class ContextFactory implements Provider<AppContext> {

    private final Provider<Context> contextProvider;

    public ContextFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public AppContext get() {
        return newAppContext(contextProvider);
    }
    
    public static ContextFactory create(Provider<Context> contextProvider) {
        return new ContextFactory(contextProvider);
    }

    /**
     * Wraps an already obtained Context directly, skipping the provider.
     */
    public static AppContext create(Context context) {
        return new AppContext(context);
    }

    public static AppContext newAppContext(Provider<Context> contextProvider) {
        var context = contextProvider.get();
        return create(context);
    }
}
