package app.cardpayment.dcbp;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.valbelix.hce.sec.interfaces.KeyRolloverWrapper;
import com.valbelix.hce.sec.interfaces.SecurityServiceClientIF;
import com.quatalin.hce.http.HTTPClient;
import com.quatalin.hce.listeners.CardListener;
import com.quatalin.hce.listeners.TransactionConsentProvider;
import com.quatalin.hce.listeners.TransactionListener;
import com.quatalin.hce.listeners.WalletListener;

import java.util.Objects;

public final class HceComponent implements PaymentInjector {
    private HandlerDepsFactory handlerDepsFactory;
    private v7.a_2<DeviceInfo> sessionProvider;
    private v7.a_2<Logger2> loggerProvider;
    private v7.a_2<TerminalData> terminalProvider;
    private DeviceFingerprintProvider deviceFingerprintProvider;
    private v7.a_2<BankData> bankProvider;
    private v7.a_2<SecurityServiceClientIF> securityClientProvider;
    private v7.a_2<Application> applicationProvider;
    private WalletHandlerProvider walletHandlerProvider;
    private v7.a_2<WalletListener> walletListenerProvider;
    private v7.a_2<CardRepository2> cardRepository2Provider;
    private v7.a_2<CardDetailsProvider> cardDetailsProvider;
    private v7.a_2<CardSessionFactory> cardSessionFactoryProvider;
    private v7.a_2<String> identifierProvider;
    private CardResetClientProvider cardResetClientProvider;
    private v7.a_2<CardListener> cardListenerProvider;
    private v7.a_2<TransactionConsentProvider> consentProvider;
    private v7.a_2<KeyRolloverWrapper> keyRolloverWrapperProvider;
    private v7.a_2<CardActivationClient> cardActivationClientProvider;
    private DcbpCardServiceFactory dcbpCardServiceFactory;
    private v7.a_2<CardNetworkHandler> cardNetworkHandlerProvider;
    private CardComponentProvider cardComponentProvider;
    private v7.a_2<TransactionListener> transactionListenerProvider;
    private v7.a_2<HTTPClient> httpClientProvider;
    private ServiceProviderFactory serviceProviderFactory;
    private v7.a_2<Context> appIdProvider;
    private v7.a_2<CardNetworkRouter> cardNetworkRouterProvider;
    private v7.a_2<SharedPreferences> preferencesProvider;

    /**
     * Only build() reaches this, after the module has been checked and the defaults filled in.
     */
    private HceComponent(Builder builder) {
        this.initialize(builder);
    }

    /**
     * Order matters: each provider is built from ones created on earlier lines, so moving a line
     * above its inputs passes null into a factory.
     */
    private void initialize(final Builder builder) {
        // Wrapping with f4.a_2.a makes a provider reuse one instance; fields assigned without it
        // create a new value on each get.
        this.appIdProvider = f4.a_2.a(ContextProviderFactory.create(Builder.getModule(builder)));
        this.preferencesProvider = f4.a_2.a(SharedPreferencesProviderFactory.create(Builder.getModule(builder), appIdProvider));
        // Not wrapped, so each logger built from it may get its own deps instance.
        this.handlerDepsFactory = HandlerDepsFactory.create(appIdProvider, preferencesProvider);
        this.loggerProvider = f4.a_2.a(LoggerProviderFactory.create(Builder.getModule(builder), LoggerTagProvider.create(), handlerDepsFactory));
        this.sessionProvider = f4.a_2.a(WalletProviderFactory.create(Builder.getModule(builder), preferencesProvider, appIdProvider, loggerProvider));
        this.cardNetworkRouterProvider = f4.a_2.a(CardNetworkRouterProvider.create(sessionProvider));
        this.cardSessionFactoryProvider = f4.a_2.a(CardSessionFactoryProvider.create(Builder.getServiceModule(builder)));
        this.cardRepository2Provider = f4.a_2.a(ReaderProvider.newProvider(Builder.getServiceModule(builder), appIdProvider, loggerProvider, cardSessionFactoryProvider, cardNetworkRouterProvider));
        this.keyRolloverWrapperProvider = f4.a_2.a(KeyRolloverWrapperFactory.create(Builder.getConfigModule(builder)));
        this.cardDetailsProvider = f4.a_2.a(TransactionProvider.create(Builder.getServiceModule(builder), sessionProvider, cardRepository2Provider));
        this.httpClientProvider = f4.a_2.a(HttpClientFactory.create(Builder.getModule(builder)));
        this.cardActivationClientProvider = f4.a_2.a(NetworkFactory.create(httpClientProvider, loggerProvider));
        this.walletListenerProvider = f4.a_2.a(WalletListenerProvider.create(Builder.getModule(builder)));
        this.cardListenerProvider = f4.a_2.a(CardListenerProvider.create(Builder.getModule(builder)));
        // Built without wrapping, so each use may produce a new handler.
        this.walletHandlerProvider = WalletHandlerProvider.create(walletListenerProvider, cardListenerProvider, handlerDepsFactory);
        this.cardResetClientProvider = CardResetClientProvider.create(httpClientProvider, sessionProvider, loggerProvider);
        this.terminalProvider = f4.a_2.a(SessionControllerFactory.create(sessionProvider, cardRepository2Provider, cardResetClientProvider, walletListenerProvider, cardNetworkRouterProvider, loggerProvider));
        this.dcbpCardServiceFactory = DcbpCardServiceFactory.create(Builder.getConfigModule(builder), cardRepository2Provider, sessionProvider, cardListenerProvider, loggerProvider);
        this.serviceProviderFactory = ServiceProviderFactory.create(Builder.getConfigModule(builder), loggerProvider);
        this.deviceFingerprintProvider = DeviceFingerprintProvider.create(appIdProvider, sessionProvider);
        // This depends on most of the graph above, so it must stay after every provider it takes.
        this.bankProvider = f4.a_2.a(BankDataProviderFactory.create(appIdProvider, sessionProvider, cardRepository2Provider, httpClientProvider, loggerProvider, walletHandlerProvider, terminalProvider, dcbpCardServiceFactory, serviceProviderFactory, deviceFingerprintProvider, cardNetworkRouterProvider));
        this.securityClientProvider = f4.a_2.a(SecurityClientProviderFactory.create(Builder.getServiceModule(builder), httpClientProvider, loggerProvider, sessionProvider, appIdProvider));
        this.applicationProvider = f4.a_2.a(ApplicationProvider.create(Builder.getModule(builder)));
        this.consentProvider = f4.a_2.a(TransactionConsentProviderFactory.create(Builder.getModule(builder)));
        this.transactionListenerProvider = f4.a_2.a(TransactionListenerProvider.create(Builder.getModule(builder)));
        this.cardComponentProvider = CardComponentProvider.create(Builder.getConfigModule(builder), applicationProvider, cardNetworkRouterProvider, cardRepository2Provider, loggerProvider, consentProvider, transactionListenerProvider, cardListenerProvider, appIdProvider, cardDetailsProvider, sessionProvider, httpClientProvider);
        // Needs cardComponentProvider, so it must follow the line above.
        this.cardNetworkHandlerProvider = f4.a_2.a(CardNetworkHandlerProvider.create(Builder.getConfigModule(builder), applicationProvider, cardNetworkRouterProvider, sessionProvider, cardRepository2Provider, loggerProvider, cardDetailsProvider, consentProvider, transactionListenerProvider, cardListenerProvider, cardActivationClientProvider, httpClientProvider, cardComponentProvider, cardSessionFactoryProvider));
        this.identifierProvider = f4.a_2.a(ContextStringProvider.newProvider(Builder.getModule(builder), appIdProvider));
    }

    private TransactionConsentClient injectConsentClient(TransactionConsentClient instance) {
        TransactionConsentInjector.injectConsentProvider(instance, consentProvider.get());
        TransactionConsentInjector.injectCardData(instance, cardDetailsProvider.get());
        return instance;
    }

    public static Builder builder() {
        return new Builder();
    }

    private CardSyncManager injectCardSyncManager(CardSyncManager instance) {
        SessionMembersInjector.injectContext(instance, appIdProvider.get());
        SessionMembersInjector.injectSessionHelper(instance, sessionProvider.get());
        SessionMembersInjector.injectSessionKey(instance, loggerProvider.get());
        SessionMembersInjector.injectToken(instance, cardNetworkRouterProvider.get());
        SessionMembersInjector.injectDevice(instance, cardRepository2Provider.get());
        // The card creator and the network service are built fresh for each injection rather than
        // shared.
        SessionMembersInjector.injectCardHelper(instance, createCardCreator());
        SessionMembersInjector.injectRolloverWrapper(instance, keyRolloverWrapperProvider.get());
        SessionMembersInjector.injectWallet(instance, cardDetailsProvider.get());
        SessionMembersInjector.injectPayment(instance, createNetworkService());
        SessionMembersInjector.injectBank(instance, bankProvider.get());
        SessionMembersInjector.injectTerminal(instance, terminalProvider.get());
        SessionMembersInjector.injectSecurityClient(instance, securityClientProvider.get());
        SessionMembersInjector.injectHttpHelper(instance, cardNetworkHandlerProvider.get());
        return instance;
    }

    private Response2 injectResponse(Response2 instance) {
        ResponseMembersInjector.injectTransactionListener(instance, transactionListenerProvider.get());
        ResponseMembersInjector.injectCardDetails(instance, cardDetailsProvider.get());
        ResponseMembersInjector.injectHandlerDeps(instance, createLogger());
        return instance;
    }

    private CardCreatorImpl createCardCreator() {
        return CardHelperFactory.create(cardRepository2Provider.get());
    }

    private HandlerDeps createLogger() {
        // Builds a new deps object on each call, separate from the one inside loggerProvider.
        return HandlerDepsFactory.createDeps(appIdProvider.get(), preferencesProvider.get());
    }

    private NetworkService createNetworkService() {
        return SessionFactory.create(cardActivationClientProvider.get(), cardNetworkRouterProvider.get(), sessionProvider.get(), loggerProvider.get(), walletListenerProvider.get());
    }

    @Override
    public String getIdentifier() {
        return this.identifierProvider.get();
    }

    @Override
    public void process(TransactionConsentClient object) {
        this.injectConsentClient(object);
    }

    @Override
    public void injectInto(CardSyncManager object) {
        this.injectCardSyncManager(object);
    }

    @Override
    public void handle(Response2 object) {
        this.injectResponse(object);
    }

    public static final class Builder {
        private ServiceModule serviceModule;
        private HceModule module;
        private CardComponentFactory configModule;

        /**
         * These static accessors let initialize read the builder's private fields.
         */
        public static HceModule getModule(Builder builder) {
            return builder.module;
        }

        public static ServiceModule getServiceModule(Builder builder) {
            return builder.serviceModule;
        }

        public static CardComponentFactory getConfigModule(Builder builder) {
            return builder.configModule;
        }

        public Builder setModule(HceModule module) {
            // Rejects null at once, so build's missing-module check fires only when this setter
            // was never called.
            Objects.requireNonNull(module);
            this.module = module;
            return this;
        }

        private Builder() {
        }

        /**
         * Only the HceModule is required; the service and config modules fall back to default
         * instances.
         */
        public PaymentInjector build() {
            if (this.module == null) {
                throw new IllegalStateException(HceModule.class.getCanonicalName() + " must be set");
            } else {
                if (this.serviceModule == null) {
                    this.serviceModule = new ServiceModule();
                }
                if (this.configModule == null) {
                    this.configModule = new CardComponentFactory();
                }
                return new HceComponent(this);
            }
        }
    }
}
