/*
 * Hands out a new security service client on each get. It asks the card module to build one from
 * the HTTP client, logger, device information and Android context, each taken from its own
 * provider at that moment.
 */
package app.cardpayment.dcbp;

import android.content.Context;
import com.quatalin.hce.http.HTTPClient;
import com.valbelix.hce.sec.interfaces.SecurityServiceClientIF;
import javax.inject.Provider;

/**
 * The security report client of the graph's service module.
 */
public final class SecurityClientProviderFactory implements Provider<SecurityServiceClientIF> {
    private final CardModule module;
    private final Provider<HTTPClient> httpClientProvider;
    private final Provider<Logger2> loggerProvider;
    private final Provider<DeviceInfo> deviceInfoProvider;
    private final Provider<Context> contextProvider;

    public SecurityClientProviderFactory(CardModule module, Provider<HTTPClient> httpClientProvider, Provider<Logger2> loggerProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.httpClientProvider = httpClientProvider;
        this.loggerProvider = loggerProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Static factory taking the same arguments as the constructor.
     */
    public static SecurityClientProviderFactory create(CardModule module, Provider<HTTPClient> httpClientProvider, Provider<Logger2> loggerProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<Context> contextProvider) {
        return new SecurityClientProviderFactory(module, httpClientProvider, loggerProvider, deviceInfoProvider, contextProvider);
    }

    @Override
    public SecurityServiceClientIF get() {
        // The dependencies are fetched on every call, so their lifetime is whatever their
        // providers give.
        SecurityServiceClientIF instance = module.provideSecurityClient(httpClientProvider.get(), loggerProvider.get(), deviceInfoProvider.get(), contextProvider.get());
        // A null from the module fails here with a NullPointerException, so get never returns
        // null.
        dagger.internal.Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
