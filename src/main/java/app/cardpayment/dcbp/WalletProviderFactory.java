/*
 * Provider that builds the wallet's DeviceInfo store through the module from three injected
 * providers: preferences, context and logger. Each get call resolves all three and asks the module
 * for a store, so every call may yield a new store; any scoping is left to whatever wraps this
 * provider.
 */
package app.cardpayment.dcbp;

import android.content.Context;
import android.content.SharedPreferences;
import javax.inject.Provider;

/**
 * The wallet's identity store, as the module creates it.
 */
public final class WalletProviderFactory implements Provider<DeviceInfo> {
    private final HceModule module;
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<Context> contextProvider;
    private final Provider<Logger2> loggerProvider;

    public WalletProviderFactory(HceModule module, Provider<SharedPreferences> preferencesProvider, Provider<Context> contextProvider, Provider<Logger2> loggerProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
        this.contextProvider = contextProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * Static counterpart of the constructor, taking the same arguments in the same order.
     */
    public static WalletProviderFactory create(HceModule module, Provider<SharedPreferences> preferencesProvider, Provider<Context> contextProvider, Provider<Logger2> loggerProvider) {
        return new WalletProviderFactory(module, preferencesProvider, contextProvider, loggerProvider);
    }

    @Override
    public DeviceInfo get() {
        // The three providers are resolved only here, at get time, in the order the module's
        // method takes them.
        DeviceInfo instance = module.createStore(preferencesProvider.get(), contextProvider.get(), loggerProvider.get());
        // A null store from the module raises a NullPointerException here rather than reaching
        // consumers.
        dagger.internal.Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
