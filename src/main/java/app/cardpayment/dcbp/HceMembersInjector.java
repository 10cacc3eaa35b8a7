package app.cardpayment.dcbp;

/**
 * Sets the eight dependencies on a CardHandler by direct field assignment, so those fields must
 * not be private.
 */
public final class HceMembersInjector implements x3.a_2<CardHandler> {
    private final v7.a_2<ActivityCallbacks> activityCallbacksProvider;
    private final v7.a_2<CardProfileStore> cardManagerProvider;
    private final v7.a_2<ReplenishManager> replenishServiceProvider;
    private final v7.a_2<CardRepository> profileRepositoryProvider;
    private final v7.a_2<DefaultCardStore> removalGuardProvider;
    private final v7.a_2<CardDetailsProvider> transactionSessionProvider;
    private final v7.a_2<CardStorage> cardStoreProvider;
    private final v7.a_2<CardsNetworkService> requestQueueProvider;

    public HceMembersInjector(
            v7.a_2<ActivityCallbacks> activityCallbacksProvider,
            v7.a_2<CardProfileStore> cardManagerProvider,
            v7.a_2<ReplenishManager> replenishServiceProvider,
            v7.a_2<CardRepository> profileRepositoryProvider,
            v7.a_2<DefaultCardStore> removalGuardProvider,
            v7.a_2<CardDetailsProvider> transactionSessionProvider,
            v7.a_2<CardStorage> cardStoreProvider,
            v7.a_2<CardsNetworkService> requestQueueProvider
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

    public static x3.a_2<CardHandler> create(
            v7.a_2<ActivityCallbacks> activityCallbacksProvider,
            v7.a_2<CardProfileStore> cardManagerProvider,
            v7.a_2<ReplenishManager> replenishServiceProvider,
            v7.a_2<CardRepository> profileRepositoryProvider,
            v7.a_2<DefaultCardStore> removalGuardProvider,
            v7.a_2<CardDetailsProvider> transactionSessionProvider,
            v7.a_2<CardStorage> cardStoreProvider,
            v7.a_2<CardsNetworkService> requestQueueProvider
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

    /**
     * These static setters let callers inject a single field without building the injector.
     */
    public static void injectRemovalGuard(CardHandler handler, DefaultCardStore removalGuard) {
        handler.removalGuard = removalGuard;
    }

    public static void injectTransactionSession(CardHandler handler, CardDetailsProvider transactionSession) {
        handler.transactionSession = transactionSession;
    }

    public static void injectProfileRepository(CardHandler handler, CardRepository profileRepository) {
        handler.profileRepository = profileRepository;
    }

    public static void injectCardManager(CardHandler handler, CardProfileStore cardManager) {
        handler.cardManager = cardManager;
    }

    public static void injectReplenishService(CardHandler handler, ReplenishManager replenishService) {
        handler.replenishService = replenishService;
    }

    public static void injectRequestQueue(CardHandler handler, CardsNetworkService requestQueue) {
        handler.requestQueue = requestQueue;
    }

    public static void injectActivityCallbacks(CardHandler handler, ActivityCallbacks activityCallbacks) {
        handler.activityCallbacks = activityCallbacks;
    }

    public static void injectCardStore(CardHandler handler, CardStorage cardStore) {
        handler.cardStore = cardStore;
    }

    public void injectAll(CardHandler card) {
        // Each provider is queried again on every call, so scoped providers return shared
        // instances and unscoped ones return new ones.
        injectActivityCallbacks(card, this.activityCallbacksProvider.get());
        injectCardManager(card, this.cardManagerProvider.get());
        injectReplenishService(card, this.replenishServiceProvider.get());
        injectProfileRepository(card, this.profileRepositoryProvider.get());
        injectRemovalGuard(card, this.removalGuardProvider.get());
        injectTransactionSession(card, this.transactionSessionProvider.get());
        injectCardStore(card, this.cardStoreProvider.get());
        injectRequestQueue(card, this.requestQueueProvider.get());
    }

    public void injectMembers(Object instance) {
        // Throws ClassCastException for anything that is not a CardHandler.
        this.injectAll((CardHandler) instance);
    }
}
