/*
 * Provides the wallet's SharedPreferences: each get passes the current Android context to the
 * module's getPreferences and returns what the module opens.
 */
package app.cardpayment.dcbp;

import android.content.Context;
import android.content.SharedPreferences;
import javax.inject.Provider;

/**
 * The wallet's preferences, as the module opens them.
 */
public final class SharedPreferencesProviderFactory implements Provider<SharedPreferences> {
    private final HceModule module;
    private final Provider<Context> contextProvider;

    public SharedPreferencesProviderFactory(HceModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static SharedPreferencesProviderFactory create(HceModule module, Provider<Context> contextProvider) {
        return new SharedPreferencesProviderFactory(module, contextProvider);
    }

    @Override
    public SharedPreferences get() {
        SharedPreferences instance = module.getPreferences(contextProvider.get());
        // A null from the module fails here with a NullPointerException instead of reaching
        // callers.
        dagger.internal.Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
