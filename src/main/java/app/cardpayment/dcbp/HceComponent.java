/*
 * Builds and holds a dependency graph for the payment code and uses it to fill fields on objects
 * created elsewhere. Builder.build checks the modules and calls the constructor, which runs
 * initialize once to create every provider in dependency order. Most providers are wrapped in
 * DoubleCheck, so each hands out one lazily created instance for the life of this component,
 * shared by all consumers. The PaymentInjector methods then pull from these providers to inject a
 * TransactionConsentClient, a CardSyncManager or a Response2, or to return the identifier string.
 */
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
    /**
     * Provider fields are written only in initialize and read by the inject helpers; those wrapped
     * with DoubleCheck cache their first instance, while the factory-typed fields get no caching
     * added here.
     */
    private HandlerDepsFactory handlerDepsFactory;
    private javax.inject.Provider<DeviceInfo> sessionProvider;
    private javax.inject.Provider<Logger2> loggerProvider;
    private javax.inject.Provider<TerminalData> terminalProvider;
    private DeviceFingerprintProvider deviceFingerprintProvider;
    private javax.inject.Provider<BankData> bankProvider;
    private javax.inject.Provider<SecurityServiceClientIF> securityClientProvider;
    private javax.inject.Provider<Application> applicationProvider;
    private WalletHandlerProvider walletHandlerProvider;
    private javax.inject.Provider<WalletListener> walletListenerProvider;
    private javax.inject.Provider<CardRepository2> cardRepository2Provider;
    private javax.inject.Provider<CardDetailsProvider> cardDetailsProvider;
    private javax.inject.Provider<CardSessionFactory> cardSessionFactoryProvider;
    private javax.inject.Provider<String> identifierProvider;
    private CardResetClientProvider cardResetClientProvider;
    private javax.inject.Provider<CardListener> cardListenerProvider;
    private javax.inject.Provider<TransactionConsentProvider> consentProvider;
    private javax.inject.Provider<KeyRolloverWrapper> keyRolloverWrapperProvider;
    private javax.inject.Provider<CardActivationClient> cardActivationClientProvider;
    private DcbpCardServiceFactory dcbpCardServiceFactory;
    private javax.inject.Provider<CardNetworkHandler> cardNetworkHandlerProvider;
    private CardComponentProvider cardComponentProvider;
    private javax.inject.Provider<TransactionListener> transactionListenerProvider;
    private javax.inject.Provider<HTTPClient> httpClientProvider;
    private ServiceProviderFactory serviceProviderFactory;
    private javax.inject.Provider<Context> appIdProvider;
    private javax.inject.Provider<CardNetworkRouter> cardNetworkRouterProvider;
    private javax.inject.Provider<SharedPreferences> preferencesProvider;

    /**
     * Private, so instances come only from Builder.build, which has already filled in all three
     * modules.
     */
    private HceComponent(Builder builder) {
        this.initialize(builder);
    }

    /**
     * Each factory receives the provider objects as they are at that moment, so a provider must be
     * assigned before any later line passes it on; moving a line above its inputs would hand a
     * null provider to the factory. DoubleCheck defers creating instances until the first get.
     */
    private void initialize(final Builder builder) {
        // The Context provider comes first because preferences, the logger, the session store and
        // many later factories take it.
        this.appIdProvider = dagger.internal.DoubleCheck.provider(ContextProviderFactory.create(Builder.getModule(builder)));
        this.preferencesProvider = dagger.internal.DoubleCheck.provider(SharedPreferencesProviderFactory.create(Builder.getModule(builder), appIdProvider));
        this.handlerDepsFactory = HandlerDepsFactory.create(appIdProvider, preferencesProvider);
        // The logger takes handlerDepsFactory, so that line must stay above this one; most later
        // providers take loggerProvider in turn.
        this.loggerProvider = dagger.internal.DoubleCheck.provider(LoggerProviderFactory.create(Builder.getModule(builder), LoggerTagProvider.create(), handlerDepsFactory));
        this.sessionProvider = dagger.internal.DoubleCheck.provider(WalletProviderFactory.create(Builder.getModule(builder), preferencesProvider, appIdProvider, loggerProvider));
        this.cardNetworkRouterProvider = dagger.internal.DoubleCheck.provider(CardNetworkRouterProvider.create(sessionProvider));
        this.cardSessionFactoryProvider = dagger.internal.DoubleCheck.provider(CardSessionFactoryProvider.create(Builder.getServiceModule(builder)));
        this.cardRepository2Provider = dagger.internal.DoubleCheck.provider(ReaderProvider.newProvider(Builder.getServiceModule(builder), appIdProvider, loggerProvider, cardSessionFactoryProvider, cardNetworkRouterProvider));
        this.keyRolloverWrapperProvider = dagger.internal.DoubleCheck.provider(KeyRolloverWrapperFactory.create(Builder.getConfigModule(builder)));
        // The raw cast accepts whatever provider TransactionProvider.create returns without a
        // generic type check; a wrong element type would only show as a ClassCastException where
        // get results are used as CardDetailsProvider.
        this.cardDetailsProvider = (javax.inject.Provider) dagger.internal.DoubleCheck.provider(TransactionProvider.create(Builder.getServiceModule(builder), sessionProvider, cardRepository2Provider));
        this.httpClientProvider = dagger.internal.DoubleCheck.provider(HttpClientFactory.create(Builder.getModule(builder)));
        this.cardActivationClientProvider = dagger.internal.DoubleCheck.provider(NetworkFactory.create(httpClientProvider, loggerProvider));
        this.walletListenerProvider = dagger.internal.DoubleCheck.provider(WalletListenerProvider.create(Builder.getModule(builder)));
        this.cardListenerProvider = dagger.internal.DoubleCheck.provider(CardListenerProvider.create(Builder.getModule(builder)));
        // WalletHandlerProvider, CardResetClientProvider and the other factory-typed fields are
        // not wrapped in DoubleCheck, so whether what they produce is reused is up to those
        // classes.
        this.walletHandlerProvider = WalletHandlerProvider.create(walletListenerProvider, cardListenerProvider, handlerDepsFactory);
        this.cardResetClientProvider = CardResetClientProvider.create(httpClientProvider, sessionProvider, loggerProvider);
        this.terminalProvider = dagger.internal.DoubleCheck.provider(SessionControllerFactory.create(sessionProvider, cardRepository2Provider, cardResetClientProvider, walletListenerProvider, cardNetworkRouterProvider, loggerProvider));
        this.dcbpCardServiceFactory = DcbpCardServiceFactory.create(Builder.getConfigModule(builder), cardRepository2Provider, sessionProvider, cardListenerProvider, loggerProvider);
        this.serviceProviderFactory = ServiceProviderFactory.create(Builder.getConfigModule(builder), loggerProvider);
        this.deviceFingerprintProvider = DeviceFingerprintProvider.create(appIdProvider, sessionProvider);
        // Placed after all eleven providers and factories it takes, since each must already be
        // assigned.
        this.bankProvider = dagger.internal.DoubleCheck.provider(BankDataProviderFactory.create(appIdProvider, sessionProvider, cardRepository2Provider, httpClientProvider, loggerProvider, walletHandlerProvider, terminalProvider, dcbpCardServiceFactory, serviceProviderFactory, deviceFingerprintProvider, cardNetworkRouterProvider));
        this.securityClientProvider = dagger.internal.DoubleCheck.provider(SecurityClientProviderFactory.create(Builder.getServiceModule(builder), httpClientProvider, loggerProvider, sessionProvider, appIdProvider));
        this.applicationProvider = dagger.internal.DoubleCheck.provider(ApplicationProvider.create(Builder.getModule(builder)));
        this.consentProvider = dagger.internal.DoubleCheck.provider(TransactionConsentProviderFactory.create(Builder.getModule(builder)));
        this.transactionListenerProvider = dagger.internal.DoubleCheck.provider(TransactionListenerProvider.create(Builder.getModule(builder)));
        this.cardComponentProvider = CardComponentProvider.create(Builder.getConfigModule(builder), applicationProvider, cardNetworkRouterProvider, cardRepository2Provider, loggerProvider, consentProvider, transactionListenerProvider, cardListenerProvider, appIdProvider, cardDetailsProvider, sessionProvider, httpClientProvider);
        // Takes cardComponentProvider and cardActivationClientProvider among its inputs, so it has
        // to follow both.
        this.cardNetworkHandlerProvider = dagger.internal.DoubleCheck.provider(CardNetworkHandlerProvider.create(Builder.getConfigModule(builder), applicationProvider, cardNetworkRouterProvider, sessionProvider, cardRepository2Provider, loggerProvider, cardDetailsProvider, consentProvider, transactionListenerProvider, cardListenerProvider, cardActivationClientProvider, httpClientProvider, cardComponentProvider, cardSessionFactoryProvider));
        // Nothing else in the graph consumes identifierProvider; only getIdentifier reads it.
        this.identifierProvider = dagger.internal.DoubleCheck.provider(ContextStringProvider.newProvider(Builder.getModule(builder), appIdProvider));
    }

    /**
     * Sets the consent provider and card details on a client built elsewhere; the first call here
     * creates any cached instance not yet made.
     */
    private TransactionConsentClient injectConsentClient(TransactionConsentClient instance) {
        TransactionConsentInjector.injectConsentProvider(instance, consentProvider.get());
        TransactionConsentInjector.injectCardData(instance, cardDetailsProvider.get());
        return instance;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fills thirteen dependencies on the manager; the first get on bankProvider, terminalProvider
     * or cardNetworkHandlerProvider may build large parts of the graph. The card creator and
     * network service come from helper methods, so each injection gets the results of fresh
     * factory calls rather than a DoubleCheck-cached instance.
     */
    private CardSyncManager injectCardSyncManager(CardSyncManager instance) {
        SessionMembersInjector.injectContext(instance, appIdProvider.get());
        SessionMembersInjector.injectSessionHelper(instance, sessionProvider.get());
        SessionMembersInjector.injectSessionKey(instance, loggerProvider.get());
        SessionMembersInjector.injectToken(instance, cardNetworkRouterProvider.get());
        SessionMembersInjector.injectDevice(instance, cardRepository2Provider.get());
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

    /**
     * Injects the transaction listener, card details and a HandlerDeps built by createLogger for
     * this call.
     */
    private Response2 injectResponse(Response2 instance) {
        ResponseMembersInjector.injectTransactionListener(instance, transactionListenerProvider.get());
        ResponseMembersInjector.injectCardDetails(instance, cardDetailsProvider.get());
        ResponseMembersInjector.injectHandlerDeps(instance, createLogger());
        return instance;
    }

    private CardCreatorImpl createCardCreator() {
        return CardHelperFactory.create(cardRepository2Provider.get());
    }

    /**
     * Builds HandlerDeps straight from the cached context and preferences rather than through the
     * handlerDepsFactory field.
     */
    private HandlerDeps createLogger() {
        return HandlerDepsFactory.createDeps(appIdProvider.get(), preferencesProvider.get());
    }

    /**
     * Combines five cached instances into a NetworkService; called once per CardSyncManager
     * injection.
     */
    private NetworkService createNetworkService() {
        return SessionFactory.create(cardActivationClientProvider.get(), cardNetworkRouterProvider.get(), sessionProvider.get(), loggerProvider.get(), walletListenerProvider.get());
    }

    @Override
    public String getIdentifier() {
        // Because identifierProvider is DoubleCheck-wrapped, every call returns the same string
        // for this component.
        return this.identifierProvider.get();
    }

    @Override
    public void process(TransactionConsentClient object) {
        // The returned instance is dropped because injection changes the passed object in place;
        // injectInto and handle work the same way.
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

    /**
     * Collects the three modules; only HceModule can be set from outside, and the other two are
     * defaulted in build.
     */
    public static final class Builder {
        private CardModule serviceModule;
        private HceModule module;
        private CardComponentFactory configModule;

        /**
         * These static accessors let initialize read the builder's private fields.
         */
        public static HceModule getModule(Builder builder) {
            return builder.module;
        }

        public static CardModule getServiceModule(Builder builder) {
            return builder.serviceModule;
        }

        public static CardComponentFactory getConfigModule(Builder builder) {
            return builder.configModule;
        }

        public Builder setModule(HceModule module) {
            // A null module fails here with NullPointerException instead of later in build.
            Objects.requireNonNull(module);
            this.module = module;
            return this;
        }

        private Builder() {
        }

        /**
         * Each build produces a new component with its own cached instances, so two components
         * share only the modules passed to them.
         */
        public PaymentInjector build() {
            if (this.module == null) {
                // Without an HceModule there is no context, client or listener source, so build
                // refuses with IllegalStateException naming the module class.
                throw new IllegalStateException(HceModule.class.getCanonicalName() + " must be set");
            } else {
                if (this.serviceModule == null) {
                    this.serviceModule = new CardModule();
                }
                if (this.configModule == null) {
                    this.configModule = new CardComponentFactory();
                }
                return new HceComponent(this);
            }
        }
    }
}
