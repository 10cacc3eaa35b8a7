/*
 * Dagger provider of the card network service: each get resolves the HTTP client and logger
 * providers at that moment and builds a new RequestQueue from them, so nothing is cached between
 * calls.
 */
package app.cardpayment.dcbp;

import com.quatalin.hce.http.HTTPClient;

import javax.inject.Provider;

/**
 * Builds the DCBP network's request queue on the wallet's HTTP client.
 */
public final class Endpoint implements Provider<CardsNetworkService> {
    private final Provider<HTTPClient> httpClient;
    private final Provider<Logger2> logger;

    public Endpoint(Provider<HTTPClient> httpClient, Provider<Logger2> logger) {
        this.httpClient = httpClient;
        this.logger = logger;
    }

    public static Endpoint create(Provider<HTTPClient> httpClient, Provider<Logger2> logger) {
        return new Endpoint(httpClient, logger);
    }

    @Override
    public CardsNetworkService get() {
        return new RequestQueue(httpClient.get(), logger.get());
    }
}
