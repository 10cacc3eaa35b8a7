/*
 * Provider that constructs a new TerminalData on every get call from six dependencies, each read
 * fresh from its own provider. create builds the provider itself, and newInstance does the
 * construction from a given set of providers.
 */
package app.cardpayment.dcbp;

import com.quatalin.hce.listeners.WalletListener;

import javax.inject.Provider;

public final class SessionControllerFactory implements Provider {
    /**
     * Some names differ from the types they hold: cardSessionProvider yields a DeviceInfo,
     * transportProvider a CardResetClient and settingsProvider a CardNetworkRouter.
     */
    private final Provider<DeviceInfo> cardSessionProvider;
    private final Provider<Logger2> environmentProvider;
    private final Provider<CardRepository2> tokenStoreProvider;
    private final Provider<CardResetClient> transportProvider;
    private final Provider<WalletListener> walletListenerProvider;
    private final Provider<CardNetworkRouter> settingsProvider;

    /**
     * Parameters follow the order of TerminalData's constructor arguments, not the order in which
     * the fields are declared. All six provider types differ, so swapping two arguments fails to
     * compile rather than miswiring.
     */
    public SessionControllerFactory(Provider<DeviceInfo> cardSessionProvider, Provider<CardRepository2> tokenStoreProvider, Provider<CardResetClient> transportProvider, Provider<WalletListener> walletListenerProvider, Provider<CardNetworkRouter> settingsProvider, Provider<Logger2> environmentProvider) {
        this.cardSessionProvider = cardSessionProvider;
        this.tokenStoreProvider = tokenStoreProvider;
        this.transportProvider = transportProvider;
        this.walletListenerProvider = walletListenerProvider;
        this.settingsProvider = settingsProvider;
        this.environmentProvider = environmentProvider;
    }

    public static SessionControllerFactory create(Provider<DeviceInfo> cardSessionProvider, Provider<CardRepository2> tokenStoreProvider, Provider<CardResetClient> transportProvider, Provider<WalletListener> walletListenerProvider, Provider<CardNetworkRouter> settingsProvider, Provider<Logger2> environmentProvider) {
        return new SessionControllerFactory(cardSessionProvider, tokenStoreProvider, transportProvider, walletListenerProvider, settingsProvider, environmentProvider);
    }

    public static TerminalData newInstance(Provider<DeviceInfo> cardSessionProvider, Provider<CardRepository2> tokenStoreProvider, Provider<CardResetClient> transportProvider, Provider<WalletListener> walletListenerProvider, Provider<CardNetworkRouter> settingsProvider, Provider<Logger2> environmentProvider) {
        // get is called on every provider each time. Whether a dependency is shared or fresh
        // therefore depends on the provider passed in; a DoubleCheck-wrapped one, for example,
        // returns the same object on every call.
        return new TerminalData(cardSessionProvider.get(), tokenStoreProvider.get(), transportProvider.get(), walletListenerProvider.get(), settingsProvider.get(), environmentProvider.get());
    }

    @Override
    public TerminalData get() {
        return newInstance(this.cardSessionProvider, this.tokenStoreProvider, this.transportProvider, this.walletListenerProvider, this.settingsProvider, this.environmentProvider);
    }
}
