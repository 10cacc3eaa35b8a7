package app.cardpayment.dcbp;

import android.content.Context;

import com.quatalin.hce.http.HTTPClient;
import com.quatalin.hce.listeners.CardListener;

import cache.CachedProvider;
import javax.inject.Provider;

/**
 * Wires the SDK's object graph and injects it into DcbpCardService when onEvent fires. Every
 * provider is wrapped in CachedProvider.
 */
public final class SdkComponent implements EventListener {
    private Provider<Context> appContext;

    private Provider<DeviceInfo> appSession;

    private Provider<DefaultCardStore> paymentProcessor;

    private Provider<SqliteCardStore> paymentCardStore;

    private Provider<ReplenishManager> eventBus;

    private Provider<AnalyticsTracker> analyticsTracker;

    private Provider<Logger2> environment;

    private Provider<SecureStorage> secureStorage;

    private Provider<SessionInfo> walletManager;

    private Provider<CardProfileStore> transactionService;
    private Provider<CardRepository> cardService;

    private Provider<CardsNetworkService> apiClient;
    private Provider<CardListener> cardListener;
    private Provider<KeyStoreManager> keyStore;
    private Provider<HTTPClient> httpClient;
    private Provider<CardRepository2> tokenStorage;
    private Provider<CardDetailsProvider> provisioningService;

    private Provider<NotificationHub> notificationHub;

    private SdkComponent(SdkComponentBuilder builder) {
        initialize(builder);
    }

    public static SdkComponentBuilder builder() {
        return new SdkComponentBuilder();
    }

    private void initialize(final SdkComponentBuilder builder) {
        // The order matters because each provider must be assigned before a later line passes it
        // in. For example, appContext and environment must exist before paymentCardStore.
        this.keyStore = CachedProvider.wrap(KeyStoreManagerFactory.create());
        this.appContext = CachedProvider.wrap(ContextProvider.create(builder.getModule(builder)));
        this.environment = CachedProvider.wrap(WalletServiceProvider.create(builder.getModule(builder)));
        this.paymentCardStore = CachedProvider.wrap(PaymentManagerFactory.createFactory(this.appContext, this.environment));
        this.secureStorage = CachedProvider.wrap(ContextFactory.create(this.appContext));
        this.walletManager = CachedProvider.wrap(SessionInfoFactory.create(this.paymentCardStore, this.secureStorage, this.environment));
        this.transactionService = CachedProvider.wrap(CardSessionProvider.create(builder.getModule(builder), this.walletManager));
        this.cardService = CachedProvider.wrap(DependencyProvider.create(builder.getModule(builder), this.walletManager));
        this.httpClient = CachedProvider.wrap(HttpClientProvider.create(builder.getModule(builder)));
        this.apiClient = CachedProvider.wrap(Endpoint.create(this.httpClient, this.environment));
        this.appSession = CachedProvider.wrap(SessionFactory2.create(builder.getModule(builder)));
        this.cardListener = CachedProvider.wrap(CardListenerFactory.create(builder.getModule(builder)));
        this.tokenStorage = CachedProvider.wrap(CardRepository2Factory.create(builder.getModule(builder)));
        // eventBus depends on cardService, apiClient, appSession, cardListener, tokenStorage and
        // environment, so all of these are set on the lines above.
        this.eventBus = CachedProvider.wrap(ReplenishManagerFactory.create(this.cardService, this.apiClient, this.appSession, this.cardListener, this.tokenStorage, this.environment));
        this.paymentProcessor = CachedProvider.wrap(DefaultCardStoreFactory.create(this.appContext, this.cardService));
        this.provisioningService = CachedProvider.wrap(CardDetailsProviderFactory.create(builder.getModule(builder)));
        this.analyticsTracker = CachedProvider.wrap(AnalyticsTrackerFactory.create());
        // notificationHub is built last because it takes five providers that are created above it.
        this.notificationHub = CachedProvider.wrap(ResultProvider.create(this.transactionService, this.analyticsTracker, this.paymentProcessor, this.cardService, this.environment));
    }

    private DcbpCardService injectMembers(DcbpCardService sdkWorker) {
        // Each injected value is fetched through its provider here, so building the graph does not
        // create any of these objects up front.
        HceMembersInjector.injectKeyStore(sdkWorker, this.keyStore.get());
        HceMembersInjector.injectCardProfileStore(sdkWorker, this.transactionService.get());
        HceMembersInjector.injectReplenishManager(sdkWorker, this.eventBus.get());
        HceMembersInjector.injectCardRepository(sdkWorker, this.cardService.get());
        HceMembersInjector.injectDefaultCardStore(sdkWorker, this.paymentProcessor.get());
        HceMembersInjector.injectCardDetailsProvider(sdkWorker, this.provisioningService.get());
        HceMembersInjector.injectNotificationHub(sdkWorker, this.notificationHub.get());
        HceMembersInjector.injectNetworkService(sdkWorker, this.apiClient.get());
        return sdkWorker;
    }

    @Override
    public void onEvent(DcbpCardService dcbpCardService) {
        // Injection happens once per event, and every event injects the same cached instances.
        injectMembers(dcbpCardService);
    }

    public static final class SdkComponentBuilder {
        private CardComponent module;

        private SdkComponentBuilder() {
        }

        public static CardComponent getModule(SdkComponentBuilder builder) {
            return builder.module;
        }

        public EventListener build() {
            // build refuses to run without a module, because nearly every provider is created from
            // it.
            if (this.module == null) {
                throw new IllegalStateException(CardComponent.class.getCanonicalName() + " must be set");
            }
            return new SdkComponent(this);
        }

        public SdkComponentBuilder setModule(CardComponent cardComponent) {
            // Calling getClass is a null check: a null component throws NullPointerException here,
            // before it is stored.
            cardComponent.getClass();
            this.module = cardComponent;
            return this;
        }
    }

}
