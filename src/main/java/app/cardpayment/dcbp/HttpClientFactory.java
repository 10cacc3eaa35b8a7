/*
 * Supplies the HTTPClient held by an HceModule; every get() asks the module again, and a null
 * client is rejected by Dagger's not-null check with an exception rather than passed on.
 */
package app.cardpayment.dcbp;

import com.quatalin.hce.http.HTTPClient;

import javax.inject.Provider;

public final class HttpClientFactory implements Provider<HTTPClient> {

    private final HceModule module;

    public HttpClientFactory(HceModule module) {
        this.module = module;
    }

    @Override
    public HTTPClient get() {
        return provideHttpClient(module);
    }

    /**
     * Builds the same factory as create.
     */
    public static HttpClientFactory createFromProvider(HceModule module) {
        return new HttpClientFactory(module);
    }

    public static HttpClientFactory create(HceModule module) {
        return new HttpClientFactory(module);
    }

    public static HTTPClient provideHttpClient(HceModule module) {
        HTTPClient client = module.getHttpClient();
        dagger.internal.Preconditions.checkNotNullFromProvides(client);
        return client;
    }
}
