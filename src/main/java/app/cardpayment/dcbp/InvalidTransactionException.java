package app.cardpayment.dcbp;

/**
 * Thrown by the card store's transaction log.
 */
public class InvalidTransactionException extends LdeException {

    public InvalidTransactionException(String message) {
        super(message);
    }
}
