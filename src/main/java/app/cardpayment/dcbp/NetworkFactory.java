/*
 * Builds CardActivationClient instances from an HTTPClient provider and a Logger2 provider. get
 * delegates to the static newInstance, which asks both providers again on every call. Whether the
 * client's HTTP client and logger are shared across calls therefore depends on those providers.
 * create is a static equivalent of the constructor.
 */
package app.cardpayment.dcbp;

import com.quatalin.hce.http.HTTPClient;

/**
 * Provider that builds a new CardActivationClient on every get call.
 */
public final class NetworkFactory implements javax.inject.Provider<CardActivationClient> {
  private final javax.inject.Provider<HTTPClient> httpClientProvider;

  /**
   * Supplies the Logger2 that is passed as the client's second constructor argument.
   */
  private final javax.inject.Provider<Logger2> walletServiceProvider;

  public NetworkFactory(javax.inject.Provider<HTTPClient> httpClientProvider, javax.inject.Provider<Logger2> walletServiceProvider) {
    this.httpClientProvider = httpClientProvider;
    this.walletServiceProvider = walletServiceProvider;
  }

  public static NetworkFactory create(javax.inject.Provider<HTTPClient> httpClientProvider, javax.inject.Provider<Logger2> walletServiceProvider) {
    return new NetworkFactory(httpClientProvider, walletServiceProvider);
  }

  public static CardActivationClient newInstance(javax.inject.Provider<HTTPClient> httpClientProvider, javax.inject.Provider<Logger2> walletServiceProvider) {
    return new CardActivationClient(httpClientProvider.get(), walletServiceProvider.get());
  }

  @Override
  public CardActivationClient get() {
    return newInstance(httpClientProvider, walletServiceProvider);
  }
}
