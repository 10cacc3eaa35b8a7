package app.cardpayment.dcbp;

import com.quatalin.hce.http.HTTPClient;

/**
 * Provider that builds a new NfcGateway on every get call.
 */
public final class NetworkFactory implements Injection.Provider<NfcGateway> {
  private final Injection.Provider<HTTPClient> httpClientProvider;

  private final Injection.Provider<SdkLogger> walletServiceProvider;

  public NetworkFactory(Injection.Provider<HTTPClient> httpClientProvider, Injection.Provider<SdkLogger> walletServiceProvider) {
    this.httpClientProvider = httpClientProvider;
    this.walletServiceProvider = walletServiceProvider;
  }

  public static NetworkFactory create(Injection.Provider<HTTPClient> httpClientProvider, Injection.Provider<SdkLogger> walletServiceProvider) {
    return new NetworkFactory(httpClientProvider, walletServiceProvider);
  }

  public static NfcGateway newInstance(Injection.Provider<HTTPClient> httpClientProvider, Injection.Provider<SdkLogger> walletServiceProvider) {
    // Resolves both providers on every call, so nothing is cached between calls.
    return new NfcGateway(httpClientProvider.get(), walletServiceProvider.get());
  }

  @Override
  public NfcGateway get() {
    return newInstance(httpClientProvider, walletServiceProvider);
  }
}
