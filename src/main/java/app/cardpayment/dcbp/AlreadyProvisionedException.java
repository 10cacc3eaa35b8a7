package app.cardpayment.dcbp;

/**
 * A card profile that the store already holds was provisioned again.
 */
public class AlreadyProvisionedException extends LdeException {

    private final String cardId;

    public AlreadyProvisionedException(String cardId, String message) {
        super(message);
        this.cardId = cardId;
    }

    public String getCardId() {
        return cardId;
    }
}
