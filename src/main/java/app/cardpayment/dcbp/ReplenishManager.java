/*
 * Requests new session keys from the network service for a binding, and tells the card listener
 * which cards need replenishment. requestReplenish sends only the device ID and binding ID;
 * success goes to NoOpResponseCallback, and the third callback is built from this manager and the
 * binding ID. replenishCards looks up the records for a binding and the HCE cards they list, and
 * reports each such card together with whether any keys remain.
 */
package app.cardpayment.dcbp;

import com.quatalin.hce.dao.HCECard;
import com.quatalin.hce.listeners.CardListener;

public class ReplenishManager {

    private static final String NOT_SUPPORTED_MESSAGE = "Not yet supported";
    private static final String DB_ERROR_MESSAGE = "DB Error";
    private static final String INVALID_URL_MESSAGE = "Please check URL";
    private static final String NOT_INITIALIZED_MESSAGE = "Application is not initialized properly. Please close and reopen the application.";
    private static boolean initialized = false;
    private final Logger2 sessionManager;
    private final CardRepository sukRepository;
    private final CardsNetworkService cardsNetworkService;
    private final DeviceInfo deviceIdentity;
    private final CardListener cardListener;
    private final CardRepository2 hceCardRepository;

    public ReplenishManager(CardRepository sukRepository, CardsNetworkService cardsNetworkService, DeviceInfo deviceIdentity, CardListener cardListener, CardRepository2 hceCardRepository, Logger2 sessionManager) {
        this.sukRepository = sukRepository;
        this.cardsNetworkService = cardsNetworkService;
        this.deviceIdentity = deviceIdentity;
        this.cardListener = cardListener;
        this.hceCardRepository = hceCardRepository;
        this.sessionManager = sessionManager;
    }

    public static void consume(Object obj) {
    }

    /**
     * Nothing is returned; the outcome reaches this class only through the two callbacks given to
     * replenish.
     */
    public void requestReplenish(final String bindingId) {
        ReplenishRequest replyOptions = new ReplenishRequest(deviceIdentity.getDeviceId(), bindingId);
        cardsNetworkService.replenish(replyOptions, NoOpResponseCallback.getInstance(), ErrorForwardCallback.create(this, bindingId));
    }

    /**
     * Static, with the manager passed in explicitly. Because the loops are nested, a card listed
     * by two records with the same binding ID is reported twice. The flag is true while the record
     * still has at least one key, so 0 remaining gives false.
     */
    public static void replenishCards(ReplenishManager replenishManager, String bindingId, Exception error) {
        for (CardRecord allSuk : replenishManager.sukRepository.getRecords(false)) {
            if (allSuk.getBindingId().equals(bindingId)) {
                for (HCECard hceCard : replenishManager.hceCardRepository.getCards()) {
                    if (allSuk.getExternalIds().contains(hceCard.getExternalId())) {
                        replenishManager.cardListener.replenishmentRequired(hceCard, allSuk.getRemainingKeys() > 0);
                    }
                }
            }
        }
    }
}
