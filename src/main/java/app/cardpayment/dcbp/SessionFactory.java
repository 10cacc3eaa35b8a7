/*
 * Provider that builds a NetworkService from five dependencies: activation client, network router,
 * device info, logger and wallet listener. get passes the held providers to the provider-based
 * create overload, which calls get on each one and constructs a new NetworkService. As a result,
 * every get call yields a fresh service built from fresh provider lookups. The other create
 * overload builds the service directly from ready instances.
 */
package app.cardpayment.dcbp;

import com.quatalin.hce.listeners.WalletListener;

public final class SessionFactory implements javax.inject.Provider {
    /**
     * storeProvider supplies the CardNetworkRouter, profileProvider the DeviceInfo and
     * sessionProvider the Logger2.
     */
    private final javax.inject.Provider<CardActivationClient> activationClientProvider;
    private final javax.inject.Provider<CardNetworkRouter> storeProvider;
    private final javax.inject.Provider<DeviceInfo> profileProvider;
    private final javax.inject.Provider<Logger2> sessionProvider;
    private final javax.inject.Provider<WalletListener> listenerProvider;

    public SessionFactory(
        javax.inject.Provider<CardActivationClient> activationClientProvider,
        javax.inject.Provider<CardNetworkRouter> storeProvider,
        javax.inject.Provider<DeviceInfo> profileProvider,
        javax.inject.Provider<Logger2> sessionProvider,
        javax.inject.Provider<WalletListener> listenerProvider
    ) {
        this.activationClientProvider = activationClientProvider;
        this.storeProvider = storeProvider;
        this.profileProvider = profileProvider;
        this.sessionProvider = sessionProvider;
        this.listenerProvider = listenerProvider;
    }

    public static NetworkService create(
        CardActivationClient activationClient,
        CardNetworkRouter router,
        DeviceInfo deviceInfo,
        Logger2 logger,
        WalletListener listener
    ) {
        return new NetworkService(activationClient, router, deviceInfo, logger, listener);
    }

    public static NetworkService create(
        javax.inject.Provider<CardActivationClient> activationClientProvider,
        javax.inject.Provider<CardNetworkRouter> storeProvider,
        javax.inject.Provider<DeviceInfo> profileProvider,
        javax.inject.Provider<Logger2> sessionProvider,
        javax.inject.Provider<WalletListener> listenerProvider
    ) {
        // Providers are read in constructor-argument order, and whatever each returns is handed to
        // NetworkService without a null check here.
        return new NetworkService(
            activationClientProvider.get(),
            storeProvider.get(),
            profileProvider.get(),
            sessionProvider.get(),
            listenerProvider.get()
        );
    }

    @Override
    public NetworkService get() {
        return create(
            activationClientProvider,
            storeProvider,
            profileProvider,
            sessionProvider,
            listenerProvider
        );
    }
}
