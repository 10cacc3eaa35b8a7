package app.cardpayment.dcbp;

/**
 * Makes the card creator over the wallet's cards, a new one each time the graph asks.
 */
public final class CardHelperFactory {
    private CardHelperFactory() {
    }

    public static CardCreatorImpl create(CardRepository2 cards) {
        return new CardCreatorImpl(cards);
    }
}
