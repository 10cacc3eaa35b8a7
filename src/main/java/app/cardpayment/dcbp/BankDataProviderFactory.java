/*
 * Provider that builds a BankData from eleven other providers. Each call to get asks every
 * provider for its value in the constructor's order, builds a new BankData and passes it through a
 * non-null check. Whether the collaborators inside are shared between calls depends only on how
 * the given providers behave. create is a static entry point that forwards its arguments to the
 * constructor.
 */
package app.cardpayment.dcbp;

import android.content.Context;
import com.quatalin.hce.http.HTTPClient;
import javax.inject.Provider;

/**
 * The wallet's core collaborators, made once for the graph.
 */
public final class BankDataProviderFactory implements Provider<BankData> {
    /**
     * One provider per BankData constructor argument, kept in the same order the constructor takes
     * them.
     */
    private final Provider<Context> contextProvider;
    private final Provider<DeviceInfo> deviceInfoProvider;
    private final Provider<CardRepository2> cardsProvider;
    private final Provider<HTTPClient> httpClientProvider;
    private final Provider<Logger2> loggerProvider;
    private final Provider<LoggingWalletListener> walletHandlerProvider;
    private final Provider<TerminalData> terminalProvider;
    private final Provider<CardSessionFactory> cardSessionFactoryProvider;
    private final Provider<TaskFactory> taskFactoryProvider;
    private final Provider<DeviceFingerprinter> fingerprinterProvider;
    private final Provider<CardNetworkRouter> routerProvider;

    public BankDataProviderFactory(Provider<Context> contextProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<CardRepository2> cardsProvider, Provider<HTTPClient> httpClientProvider, Provider<Logger2> loggerProvider, Provider<LoggingWalletListener> walletHandlerProvider, Provider<TerminalData> terminalProvider, Provider<CardSessionFactory> cardSessionFactoryProvider, Provider<TaskFactory> taskFactoryProvider, Provider<DeviceFingerprinter> fingerprinterProvider, Provider<CardNetworkRouter> routerProvider) {
        this.contextProvider = contextProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.cardsProvider = cardsProvider;
        this.httpClientProvider = httpClientProvider;
        this.loggerProvider = loggerProvider;
        this.walletHandlerProvider = walletHandlerProvider;
        this.terminalProvider = terminalProvider;
        this.cardSessionFactoryProvider = cardSessionFactoryProvider;
        this.taskFactoryProvider = taskFactoryProvider;
        this.fingerprinterProvider = fingerprinterProvider;
        this.routerProvider = routerProvider;
    }

    /**
     * Static entry point with exactly the constructor's parameters, for code that wires the graph.
     */
    public static BankDataProviderFactory create(Provider<Context> contextProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<CardRepository2> cardsProvider, Provider<HTTPClient> httpClientProvider, Provider<Logger2> loggerProvider, Provider<LoggingWalletListener> walletHandlerProvider, Provider<TerminalData> terminalProvider, Provider<CardSessionFactory> cardSessionFactoryProvider, Provider<TaskFactory> taskFactoryProvider, Provider<DeviceFingerprinter> fingerprinterProvider, Provider<CardNetworkRouter> routerProvider) {
        return new BankDataProviderFactory(contextProvider, deviceInfoProvider, cardsProvider, httpClientProvider, loggerProvider, walletHandlerProvider, terminalProvider, cardSessionFactoryProvider, taskFactoryProvider, fingerprinterProvider, routerProvider);
    }

    @Override
    public BankData get() {
        // Calls each provider once per get, left to right. A provider that fails or throws aborts
        // the whole build before BankData is made.
        BankData instance = new BankData(contextProvider.get(), deviceInfoProvider.get(), cardsProvider.get(), httpClientProvider.get(), loggerProvider.get(), walletHandlerProvider.get(), terminalProvider.get(), cardSessionFactoryProvider.get(), taskFactoryProvider.get(), fingerprinterProvider.get(), routerProvider.get());
        // Dagger's checkNotNullFromProvides throws when the value is null and otherwise returns
        // it; here it is applied to a freshly constructed object.
        dagger.internal.Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
