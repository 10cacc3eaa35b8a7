/*
 * Dagger-style provider that supplies the app version string. Each get call resolves a Context
 * from the injected provider, asks HceModule for the version, and rejects a null result.
 */
package app.cardpayment.dcbp;

import android.content.Context;
import javax.inject.Provider;

public final class ContextStringProvider implements Provider<String> {
    private final Provider<Context> contextProvider;
    private final HceModule module;

    public ContextStringProvider(HceModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ContextStringProvider newProvider(HceModule module, Provider<Context> contextProvider) {
        return new ContextStringProvider(module, contextProvider);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException when the module returns null, so
     * callers never receive a null version.
     */
    public static String extractValue(HceModule module, Context context) {
        String appVersion = module.getAppVersion(context);
        dagger.internal.Preconditions.checkNotNullFromProvides(appVersion);
        return appVersion;
    }

    public static String provideString(HceModule module, Provider<Context> contextProvider) {
        return extractValue(module, contextProvider.get());
    }

    /**
     * Nothing is cached here, so each call fetches a Context again and recomputes the version.
     */
    @Override
    public String get() {
        return provideString(this.module, this.contextProvider);
    }
}
