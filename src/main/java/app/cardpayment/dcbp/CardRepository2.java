package app.cardpayment.dcbp;

import com.quatalin.hce.dao.HCECard;
import com.quatalin.hce.internal.card.CardDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * The wallet's cards as the app sees them, cached in memory.
 */
public class CardRepository2 {

    private final List<CardDetails> cards = new ArrayList<>();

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
}
