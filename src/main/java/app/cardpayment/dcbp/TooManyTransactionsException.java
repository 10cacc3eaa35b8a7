package app.cardpayment.dcbp;

/**
 * Thrown by the card store's transaction log.
 */
public class TooManyTransactionsException extends LdeException {

    public TooManyTransactionsException(String message) {
        super(message);
    }
}
