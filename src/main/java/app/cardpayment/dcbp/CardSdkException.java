package app.cardpayment.dcbp;

/**
 * Thrown when the card store cannot be read or written.
 */
public class CardSdkException extends HceException {

    public CardSdkException(String message) {
        super(message, ErrorCode.LDE_ERROR);
    }
}
