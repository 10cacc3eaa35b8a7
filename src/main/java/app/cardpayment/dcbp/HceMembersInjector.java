/*
 * Injects eight dependencies into a DcbpCardService from the providers it is constructed with. The
 * constructor and create store the providers without calling them; injectMembers or injectAll
 * later calls get on each provider, in a fixed order, and passes the result to the matching static
 * setter. The static inject methods can also be called alone to set a single field.
 */
package app.cardpayment.dcbp;

/**
 * Sets the eight dependencies on a DcbpCardService by direct field assignment, so those fields must
 * not be private.
 */
public final class HceMembersInjector implements dagger.MembersInjector<DcbpCardService> {
    /**
     * Providers are kept unresolved, so each injection asks them again, and their own scoping
     * decides whether services share instances.
     */
    private final javax.inject.Provider<ActivityLifecycleTracker> activityCallbacksProvider;
    private final javax.inject.Provider<CardProfileStore> cardManagerProvider;
    private final javax.inject.Provider<ReplenishManager> replenishServiceProvider;
    private final javax.inject.Provider<CardRepository> profileRepositoryProvider;
    private final javax.inject.Provider<DefaultCardStore> removalGuardProvider;
    private final javax.inject.Provider<CardDetailsProvider> transactionSessionProvider;
    private final javax.inject.Provider<CardStore> cardStoreProvider;
    private final javax.inject.Provider<CardsNetworkService> requestQueueProvider;

    /**
     * No null checks: a null provider is accepted here and fails with NullPointerException only
     * when injectAll calls get on it.
     */
    public HceMembersInjector(
            javax.inject.Provider<ActivityLifecycleTracker> activityCallbacksProvider,
            javax.inject.Provider<CardProfileStore> cardManagerProvider,
            javax.inject.Provider<ReplenishManager> replenishServiceProvider,
            javax.inject.Provider<CardRepository> profileRepositoryProvider,
            javax.inject.Provider<DefaultCardStore> removalGuardProvider,
            javax.inject.Provider<CardDetailsProvider> transactionSessionProvider,
            javax.inject.Provider<CardStore> cardStoreProvider,
            javax.inject.Provider<CardsNetworkService> requestQueueProvider
    ) {
        this.activityCallbacksProvider = activityCallbacksProvider;
        this.cardManagerProvider = cardManagerProvider;
        this.replenishServiceProvider = replenishServiceProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.removalGuardProvider = removalGuardProvider;
        this.transactionSessionProvider = transactionSessionProvider;
        this.cardStoreProvider = cardStoreProvider;
        this.requestQueueProvider = requestQueueProvider;
    }

    /**
     * Static factory with the same parameter order as the constructor; all eight provider types
     * differ, so swapping two arguments fails to compile.
     */
    public static dagger.MembersInjector<DcbpCardService> create(
            javax.inject.Provider<ActivityLifecycleTracker> activityCallbacksProvider,
            javax.inject.Provider<CardProfileStore> cardManagerProvider,
            javax.inject.Provider<ReplenishManager> replenishServiceProvider,
            javax.inject.Provider<CardRepository> profileRepositoryProvider,
            javax.inject.Provider<DefaultCardStore> removalGuardProvider,
            javax.inject.Provider<CardDetailsProvider> transactionSessionProvider,
            javax.inject.Provider<CardStore> cardStoreProvider,
            javax.inject.Provider<CardsNetworkService> requestQueueProvider
    ) {
        return new HceMembersInjector(
                activityCallbacksProvider,
                cardManagerProvider,
                replenishServiceProvider,
                profileRepositoryProvider,
                removalGuardProvider,
                transactionSessionProvider,
                cardStoreProvider,
                requestQueueProvider
        );
    }

    public static void injectRemovalGuard(DcbpCardService handler, DefaultCardStore removalGuard) {
        handler.removalGuard = removalGuard;
    }

    /**
     * Unlike the other setters, this one does not store its argument but wraps it in a new
     * TransactionSession on each call.
     */
    public static void injectTransactionSession(DcbpCardService handler, CardDetailsProvider transactionSession) {
        handler.transactionSession = new TransactionSession(transactionSession);
    }

    public static void injectProfileRepository(DcbpCardService handler, CardRepository profileRepository) {
        handler.profileRepository = profileRepository;
    }

    public static void injectCardManager(DcbpCardService handler, CardProfileStore cardManager) {
        handler.cardManager = cardManager;
    }

    public static void injectReplenishService(DcbpCardService handler, ReplenishManager replenishService) {
        handler.replenishService = replenishService;
    }

    public static void injectRequestQueue(DcbpCardService handler, CardsNetworkService requestQueue) {
        handler.requestQueue = requestQueue;
    }

    public static void injectActivityCallbacks(DcbpCardService handler, ActivityLifecycleTracker activityCallbacks) {
        handler.activityCallbacks = activityCallbacks;
    }

    public static void injectCardStore(DcbpCardService handler, CardStore cardStore) {
        handler.cardStore = cardStore;
    }

    /**
     * Fields are set in the order listed; if a provider's get throws, the fields before it stay
     * set and those after it keep their previous values.
     */
    public void injectAll(DcbpCardService card) {
        injectActivityCallbacks(card, this.activityCallbacksProvider.get());
        injectCardManager(card, this.cardManagerProvider.get());
        injectReplenishService(card, this.replenishServiceProvider.get());
        injectProfileRepository(card, this.profileRepositoryProvider.get());
        injectRemovalGuard(card, this.removalGuardProvider.get());
        injectTransactionSession(card, this.transactionSessionProvider.get());
        injectCardStore(card, this.cardStoreProvider.get());
        injectRequestQueue(card, this.requestQueueProvider.get());
    }

    /**
     * Entry point required by dagger.MembersInjector; it only forwards to injectAll.
     */
    public void injectMembers(DcbpCardService instance) {
        // Throws ClassCastException for anything that is not a DcbpCardService.
        this.injectAll((DcbpCardService) instance);
    }
}
