package app.cardpayment.dcbp;

import com.quatalin.hce.listeners.WalletListener;

/**
 * Provider that builds a new NetworkService on every get(); nothing is cached, so each call pulls
 * fresh values from all five providers.
 */
public final class SessionFactory implements Injection.Provider2 {
    private final Injection.Provider2<CardActivationClient> activationClientProvider;
    private final Injection.Provider2<CardNetworkRouter> storeProvider;
    private final Injection.Provider2<DeviceInfo> profileProvider;
    private final Injection.Provider2<Logger2> sessionProvider;
    private final Injection.Provider2<WalletListener> listenerProvider;

    public SessionFactory(
        Injection.Provider2<CardActivationClient> activationClientProvider,
        Injection.Provider2<CardNetworkRouter> storeProvider,
        Injection.Provider2<DeviceInfo> profileProvider,
        Injection.Provider2<Logger2> sessionProvider,
        Injection.Provider2<WalletListener> listenerProvider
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

    /**
     * Resolves every provider once, in argument order, and passes the results to the direct
     * overload's constructor.
     */
    public static NetworkService create(
        Injection.Provider2<CardActivationClient> activationClientProvider,
        Injection.Provider2<CardNetworkRouter> storeProvider,
        Injection.Provider2<DeviceInfo> profileProvider,
        Injection.Provider2<Logger2> sessionProvider,
        Injection.Provider2<WalletListener> listenerProvider
    ) {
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
        // Delegates to the provider overload so each get() yields a distinct NetworkService
        // instance.
        return create(
            activationClientProvider,
            storeProvider,
            profileProvider,
            sessionProvider,
            listenerProvider
        );
    }
}
