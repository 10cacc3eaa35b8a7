package app.cardpayment.dcbp;

import com.quatalin.hce.dao.CardNetwork;
import com.quatalin.hce.dao.HCECard;
import com.quatalin.hce.internal.card.CardDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * The wallet's cards as the app sees them, cached in memory.
 */
public class CardRepository2 {

    private final List<CardDetails> cards = new ArrayList<>();
    private final java.util.Map<Long, TokenizationState> states = new java.util.HashMap<>();
    private final CardNetworkRouter router;
    private long nextCardId;

    public CardRepository2() {
        this(null);
    }

    /** Cards made here ({@link #createCardDetails}) get their network's API from the router (none without one). */
    public CardRepository2(CardNetworkRouter router) {
        this.router = router;
    }

    /**
     * A new card of the wallet from the bank card's details (the PAN stands for its external id
     * until the network digitizes it; the name on the card splits into first and last name).
     */
    public synchronized CardDetails createCardDetails(String primaryAccountNumber, CardNetwork cardNetwork, String nameOnCard,
                                                      String expiryDate, String securityCode, String addressLine, String city,
                                                      String postalCode) {
        String name = nameOnCard == null ? "" : nameOnCard.trim();
        int space = name.lastIndexOf(' ');
        String firstName = space < 0 ? name : name.substring(0, space);
        String lastName = space < 0 ? "" : name.substring(space + 1);
        CardDetails card = new CardDetails(++nextCardId, primaryAccountNumber, cardNetwork, primaryAccountNumber, expiryDate,
                firstName, lastName, null, null, router == null ? null : router.api(cardNetwork));
        add(card);
        return card;
    }

    public synchronized void add(CardDetails card) {
        cards.remove(card);
        cards.add(card);
    }

    public synchronized void remove(CardDetails card) {
        cards.remove(card);
    }

    public synchronized List<CardDetails> getAll() {
        return new ArrayList<>(cards);
    }

    public synchronized List<HCECard> getCards() {
        List<HCECard> out = new ArrayList<>();
        for (CardDetails card : cards) {
            out.add(card.getHCECard());
        }
        return out;
    }

    /**
     * Nothing is loaded from elsewhere, so the cached cards are the cards.
     */
    public void forgetCards() {
    }

    /**
     * Records how far the card's tokenization has come; a card not held here is ignored.
     */
    public synchronized void updateState(CardDetails card, TokenizationState state) {
        if (card != null && cards.contains(card)) {
            states.put(card.getId(), state);
        }
    }

    public synchronized TokenizationState getState(CardDetails card) {
        TokenizationState state = states.get(card.getId());
        return state == null ? TokenizationState.CREATED : state;
    }
}
