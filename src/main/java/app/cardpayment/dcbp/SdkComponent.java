/*
 * Builds the object graph once at construction and injects eight of its objects into a
 * DcbpCardService each time onEvent is called. Construction goes through SdkComponentBuilder,
 * which requires a CardComponent module. initialize creates the providers in dependency order, so
 * each one is created after every provider it is given. Because the providers are memoized,
 * repeated onEvent calls inject the same instances.
 */
package app.cardpayment.dcbp;

import android.content.Context;

import com.quatalin.hce.http.HTTPClient;
import com.quatalin.hce.listeners.CardListener;

import javax.inject.Provider;

/**
 * Wires the SDK's object graph and injects it into DcbpCardService when onEvent fires. Every
 * provider is wrapped in DoubleCheck.
 */
public final class SdkComponent implements EventListener {
    private Provider<Context> appContext;

    /**
     * Holds the DeviceInfo from SessionFactory2; it is used only as an input to the
     * ReplenishManager provider.
     */
    private Provider<DeviceInfo> appSession;

    private Provider<DefaultCardStore> paymentProcessor;

    private Provider<SqliteCardStore> paymentCardStore;

    /**
     * Holds the ReplenishManager that injectReplenishService receives.
     */
    private Provider<ReplenishManager> eventBus;

    private Provider<AnalyticsTracker> analyticsTracker;

    private Provider<Logger2> environment;

    private Provider<AppContext> secureStorage;

    private Provider<SessionInfo> walletManager;

    private Provider<CardProfileStore> transactionService;
    private Provider<CardRepository> cardService;

    private Provider<CardsNetworkService> apiClient;
    private Provider<CardListener> cardListener;
    private Provider<ActivityLifecycleTracker> keyStore;
    private Provider<HTTPClient> httpClient;
    private Provider<CardRepository2> tokenStorage;
    private Provider<CardDetailsProvider> provisioningService;

    /**
     * Holds the CardStore built by ResultProvider from five other providers; injectCardStore
     * receives it.
     */
    private Provider<CardStore> notificationHub;

    private SdkComponent(SdkComponentBuilder builder) {
        initialize(builder);
    }

    public static SdkComponentBuilder builder() {
        return new SdkComponentBuilder();
    }

    private void initialize(final SdkComponentBuilder builder) {
        // The order of these assignments matters: a field read below, such as appContext and
        // environment for paymentCardStore, must already be set, or a null provider is captured.
        this.keyStore = dagger.internal.DoubleCheck.provider(KeyStoreManagerFactory.create());
        // getModule is static and returns builder.module, so every module-based factory here
        // shares the single CardComponent.
        this.appContext = dagger.internal.DoubleCheck.provider(ContextProvider.create(builder.getModule(builder)));
        this.environment = dagger.internal.DoubleCheck.provider(WalletServiceProvider.create(builder.getModule(builder)));
        // The SqliteCardStore built here feeds walletManager.
        this.paymentCardStore = dagger.internal.DoubleCheck.provider(PaymentManagerFactory.createFactory(this.appContext, this.environment));
        this.secureStorage = dagger.internal.DoubleCheck.provider(ContextFactory.create(this.appContext));
        this.walletManager = dagger.internal.DoubleCheck.provider(SessionInfoFactory.create(this.paymentCardStore, this.secureStorage, this.environment));
        this.transactionService = dagger.internal.DoubleCheck.provider(CardSessionProvider.create(builder.getModule(builder), this.walletManager));
        this.cardService = dagger.internal.DoubleCheck.provider(DependencyProvider.create(builder.getModule(builder), this.walletManager));
        this.httpClient = dagger.internal.DoubleCheck.provider(HttpClientProvider.create(builder.getModule(builder)));
        this.apiClient = dagger.internal.DoubleCheck.provider(Endpoint.create(this.httpClient, this.environment));
        this.appSession = dagger.internal.DoubleCheck.provider(SessionFactory2.create(builder.getModule(builder)));
        this.cardListener = dagger.internal.DoubleCheck.provider(CardListenerFactory.create(builder.getModule(builder)));
        this.tokenStorage = dagger.internal.DoubleCheck.provider(CardRepository2Factory.create(builder.getModule(builder)));
        // The ReplenishManager depends on six providers, so every one of them must be assigned
        // above this line.
        this.eventBus = dagger.internal.DoubleCheck.provider(ReplenishManagerFactory.create(this.cardService, this.apiClient, this.appSession, this.cardListener, this.tokenStorage, this.environment));
        this.paymentProcessor = dagger.internal.DoubleCheck.provider(DefaultCardStoreFactory.create(this.appContext, this.cardService));
        this.provisioningService = dagger.internal.DoubleCheck.provider(CardDetailsProviderFactory.create(builder.getModule(builder)));
        this.analyticsTracker = dagger.internal.DoubleCheck.provider(AnalyticsTrackerFactory.create());
        // notificationHub is assigned last because it combines five providers built above.
        this.notificationHub = dagger.internal.DoubleCheck.provider(ResultProvider.newProvider(this.transactionService, this.analyticsTracker, this.paymentProcessor, this.cardService, this.environment));
    }

    /**
     * Injects one object from each of eight providers. A memoized provider builds its object on
     * the first get, so the first injection also builds that object's dependencies. Fields not
     * injected here serve only as inputs to other providers.
     */
    private DcbpCardService injectMembers(DcbpCardService sdkWorker) {
        HceMembersInjector.injectActivityCallbacks(sdkWorker, this.keyStore.get());
        HceMembersInjector.injectCardManager(sdkWorker, this.transactionService.get());
        HceMembersInjector.injectReplenishService(sdkWorker, this.eventBus.get());
        HceMembersInjector.injectProfileRepository(sdkWorker, this.cardService.get());
        HceMembersInjector.injectRemovalGuard(sdkWorker, this.paymentProcessor.get());
        HceMembersInjector.injectTransactionSession(sdkWorker, this.provisioningService.get());
        HceMembersInjector.injectCardStore(sdkWorker, this.notificationHub.get());
        HceMembersInjector.injectRequestQueue(sdkWorker, this.apiClient.get());
        return sdkWorker;
    }

    @Override
    public void onEvent(DcbpCardService dcbpCardService) {
        injectMembers(dcbpCardService);
    }

    public static final class SdkComponentBuilder {
        private CardComponent module;

        private SdkComponentBuilder() {
        }

        public static CardComponent getModule(SdkComponentBuilder builder) {
            return builder.module;
        }

        /**
         * Throws IllegalStateException if setModule was never called.
         */
        public EventListener build() {
            if (this.module == null) {
                throw new IllegalStateException(CardComponent.class.getCanonicalName() + " must be set");
            }
            return new SdkComponent(this);
        }

        public SdkComponentBuilder setModule(CardComponent cardComponent) {
            // getClass throws NullPointerException on a null argument, so a null module fails here
            // rather than later.
            cardComponent.getClass();
            this.module = cardComponent;
            return this;
        }
    }

}
