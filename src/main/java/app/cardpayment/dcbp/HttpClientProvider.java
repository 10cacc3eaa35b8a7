/*
 * Dagger-style provider that asks a CardComponent for its HTTPClient on each get call, without
 * caching the result.
 */
package app.cardpayment.dcbp;

import com.quatalin.hce.http.HTTPClient;

public final class HttpClientProvider implements javax.inject.Provider {
    private final CardComponent module;

    public HttpClientProvider(CardComponent module) {
        this.module = module;
    }

    public static HttpClientProvider create(CardComponent module) {
        return new HttpClientProvider(module);
    }

    public static HTTPClient provideClient(CardComponent module) {
        return requireClient(module);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException on a null client, so get never returns
     * null.
     */
    public static HTTPClient requireClient(CardComponent module) {
        HTTPClient client = module.getHttpClient();
        dagger.internal.Preconditions.checkNotNullFromProvides(client);
        return client;
    }

    @Override
    public HTTPClient get() {
        return provideClient(module);
    }
}
