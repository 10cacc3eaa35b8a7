/*
 * Keeps the card chosen for a contactless payment and its transit data behind the object's lock.
 * setCardDetails sets both together and clear nulls both, so a reader never sees one card's
 * transit data with another card, and both getters return null until a card is set.
 */
package app.cardpayment.dcbp;

import com.quatalin.hce.internal.card.CardDetails;

/**
 * Holds the card the user picked for contactless payment until the payment is stopped.
 */
public class CardDetailsProvider implements CardProvider {

    private CardDetails cardDetails;
    private String transitData;

    @Override
    public synchronized CardDetails getCardDetails() {
        return cardDetails;
    }

    public synchronized void setCardDetails(CardDetails cardDetails, String transitData) {
        this.cardDetails = cardDetails;
        this.transitData = transitData;
    }

    @Override
    public synchronized String getTransitData() {
        return transitData;
    }

    public synchronized void clear() {
        this.cardDetails = null;
        this.transitData = null;
    }
}
