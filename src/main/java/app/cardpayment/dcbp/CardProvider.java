package app.cardpayment.dcbp;

import com.quatalin.hce.internal.card.CardDetails;

/**
 * The card chosen for the current contactless payment.
 */
public interface CardProvider {

    CardDetails getCardDetails();

    /**
     * Transit data to hand to the terminal, or null for none.
     */
    String getTransitData();
}
