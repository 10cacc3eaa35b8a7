package app.cardpayment.dcbp;

/**
 * The answer to a profile for a card the wallet already holds with a later or equal expiry: the
 * existing card goes back to the server instead of the new profile being stored.
 */
public abstract class ExistingCardResponse extends CardResponse {

    protected ExistingCardResponse(Logger2 logger) {
        super(logger);
    }

    public abstract MostDataPayload getExistingCard();

    @Override
    public Object getResult() {
        return getExistingCard();
    }
}
