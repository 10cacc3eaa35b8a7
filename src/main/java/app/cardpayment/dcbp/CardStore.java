package app.cardpayment.dcbp;

import com.quatalin.hce.dao.CardStatus;
import com.quatalin.hce.internal.card.CardDetails;
import com.quatalin.hce.internal.common.Statuser;
import com.valbelix.cbp.dao.card.ProfileState;

import java.util.ArrayList;
import java.util.List;

/**
 * The DCBP network's cards: the app's cards it digitizes, each with its status read from the card
 * store (a stored profile not yet ready to pay is NOT_ACTIVATED, a ready one ACTIVATED, a suspended
 * one SUSPENDED; a card whose profile has not arrived keeps the wallet's own status).
 */
public class CardStore implements Statuser {

    private final CardProfileStore profileStore;
    private final AnalyticsTracker tracker;
    private final DefaultCardStore defaultCard;
    private final CardRepository records;
    private final Logger2 logger;
    private final List<CardDetails> cards = new ArrayList<>();

    public CardStore(CardProfileStore profileStore, AnalyticsTracker tracker, DefaultCardStore defaultCard, CardRepository records, Logger2 logger) {
        this.profileStore = profileStore;
        this.tracker = tracker;
        this.defaultCard = defaultCard;
        this.records = records;
        this.logger = logger;
    }

    /**
     * The card is digitized by this network: its status comes from here from now on.
     */
    public synchronized void add(CardDetails card) {
        card.setStatuser(this);
        cards.remove(card);
        cards.add(card);
    }

    private CardRecord recordOf(CardDetails<?> card) {
        for (CardRecord record : records.getRecords(false)) {
            if (record.getExternalIds().contains(card.getExternalId())) {
                return record;
            }
        }
        return null;
    }

    @Override
    public CardStatus getStatus(CardDetails<?> card) {
        CardRecord record = recordOf(card);
        if (record == null) {
            return null;
        }
        try {
            ProfileState state = profileStore.getCardState(record.getCardId());
            if (state == ProfileState.SUSPENDED) {
                return CardStatus.SUSPENDED;
            }
            return state == ProfileState.INITIALIZED ? CardStatus.ACTIVATED : CardStatus.NOT_ACTIVATED;
        } catch (InvalidInputException e) {
            logger.error(e, "Card state not readable");
            return CardStatus.UNKNOWN;
        }
    }

    /**
     * The cards whose profiles the store holds.
     */
    public synchronized List<CardDetails> load() {
        tracker.track("load");
        List<CardDetails> loaded = new ArrayList<>();
        for (CardDetails card : cards) {
            if (recordOf(card) != null) {
                loaded.add(card);
            }
        }
        return loaded;
    }

    /**
     * The wallet is gone: the store goes back to its installed state (no environment, no cards),
     * so that a new wallet can be set up.
     */
    public synchronized void clear() {
        tracker.track("clear");
        defaultCard.clearDefaultCard();
        cards.clear();
        try {
            profileStore.resetStore();
        } catch (LdeException e) {
            logger.error(e, "Card store not reset");
        }
    }
}
