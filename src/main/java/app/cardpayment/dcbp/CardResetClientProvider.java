/*
 * Acts as a javax.inject Provider for CardResetClient, holding providers for the HTTP client, the
 * DeviceInfo and the Logger2 settings.
 */
package app.cardpayment.dcbp;

import com.quatalin.hce.http.HTTPClient;

import javax.inject.Provider;

public final class CardResetClientProvider implements Provider {
    private final Provider<HTTPClient> httpClientProvider;
    private final Provider<DeviceInfo> walletProvider;
    private final Provider<Logger2> settingsProvider;

    public CardResetClientProvider(Provider<HTTPClient> httpClientProvider, Provider<DeviceInfo> walletProvider, Provider<Logger2> settingsProvider) {
        this.httpClientProvider = httpClientProvider;
        this.walletProvider = walletProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Nothing is cached here, so each call constructs a new CardResetClient.
     */
    @Override
    public CardResetClient get() {
        return provideInstance(httpClientProvider, walletProvider, settingsProvider);
    }

    /**
     * The three providers are resolved left to right. Their order matches the CardResetClient
     * constructor: HTTP client, then DeviceInfo, then settings.
     */
    public static CardResetClient provideInstance(Provider<HTTPClient> httpClientProvider, Provider<DeviceInfo> walletProvider, Provider<Logger2> settingsProvider) {
        return new CardResetClient(httpClientProvider.get(), walletProvider.get(), settingsProvider.get());
    }

    /**
     * Returns the provider itself, not a client; clients are built only when get is called.
     */
    public static CardResetClientProvider create(Provider<HTTPClient> httpClientProvider, Provider<DeviceInfo> walletProvider, Provider<Logger2> settingsProvider) {
        return new CardResetClientProvider(httpClientProvider, walletProvider, settingsProvider);
    }
}
