/*
 * Acts as a javax.inject Provider that builds a CardNetworkRouter around a DeviceInfo taken from
 * its provider. Each get builds a new router with an empty network list, so networks added to one
 * router do not appear in another.
 */
package app.cardpayment.dcbp;

import javax.inject.Provider;

public final class CardNetworkRouterProvider implements Provider {
    private final Provider<DeviceInfo> walletProvider;

    public CardNetworkRouterProvider(Provider<DeviceInfo> walletProvider) {
        this.walletProvider = walletProvider;
    }

    @Override
    public CardNetworkRouter get() {
        return provideInstance(walletProvider);
    }

    public static CardNetworkRouter provideInstance(Provider<DeviceInfo> walletProvider) {
        return new CardNetworkRouter(walletProvider.get());
    }

    public static CardNetworkRouterProvider create(Provider<DeviceInfo> walletProvider) {
        return new CardNetworkRouterProvider(walletProvider);
    }
}
