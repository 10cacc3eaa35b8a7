package app.cardpayment.dcbp;

import android.content.Context;
import inject.Provider2;

/**
 * Supplies the application version string reported by the HCE module for the current context.
 */
public final class ContextStringProvider implements Provider2<String> {
    private final Provider2<Context> contextProvider;
    private final HceModule module;

    public ContextStringProvider(HceModule module, Provider2<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ContextStringProvider newProvider(HceModule module, Provider2<Context> contextProvider) {
        return new ContextStringProvider(module, contextProvider);
    }

    /**
     * The version passes through i_2.g before use, matching the other module-backed providers.
     */
    public static String extractValue(HceModule module, Context context) {
        String appVersion = module.getAppVersion(context);
        androidx.constraintlayout.widget.i_2.g(appVersion);
        return appVersion;
    }

    public static String provideString(HceModule module, Provider2<Context> contextProvider) {
        return extractValue(module, contextProvider.get());
    }

    @Override
    public String get() {
        return provideString(this.module, this.contextProvider);
    }
}
