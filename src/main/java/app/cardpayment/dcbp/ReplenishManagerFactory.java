/*
 * Builds a new ReplenishManager on each get. Each of its six dependencies is taken from its own
 * provider at that moment, so none of them is fixed when the factory is created.
 */
package app.cardpayment.dcbp;

import com.quatalin.hce.listeners.CardListener;

import javax.inject.Provider;

/**
 * Builds the replenishment manager from the card records, the request queue and the wallet.
 */
public final class ReplenishManagerFactory implements Provider<ReplenishManager> {
    private final Provider<CardRepository> records;
    private final Provider<CardsNetworkService> network;
    private final Provider<DeviceInfo> deviceInfo;
    private final Provider<CardListener> cardListener;
    private final Provider<CardRepository2> cards;
    private final Provider<Logger2> logger;

    /**
     * Only providers are stored here and none is called, so the dependencies are first resolved in
     * get.
     */
    public ReplenishManagerFactory(Provider<CardRepository> records, Provider<CardsNetworkService> network, Provider<DeviceInfo> deviceInfo,
                                   Provider<CardListener> cardListener, Provider<CardRepository2> cards, Provider<Logger2> logger) {
        this.records = records;
        this.network = network;
        this.deviceInfo = deviceInfo;
        this.cardListener = cardListener;
        this.cards = cards;
        this.logger = logger;
    }

    public static ReplenishManagerFactory create(Provider<CardRepository> records, Provider<CardsNetworkService> network, Provider<DeviceInfo> deviceInfo,
                                                 Provider<CardListener> cardListener, Provider<CardRepository2> cards, Provider<Logger2> logger) {
        return new ReplenishManagerFactory(records, network, deviceInfo, cardListener, cards, logger);
    }

    @Override
    public ReplenishManager get() {
        // The arguments follow ReplenishManager's constructor order: card records, request queue,
        // wallet, card listener, cards, then logger. The two card repository providers have
        // different types, and records comes before cards.
        return new ReplenishManager(records.get(), network.get(), deviceInfo.get(), cardListener.get(), cards.get(), logger.get());
    }
}
