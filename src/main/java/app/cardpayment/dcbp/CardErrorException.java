package app.cardpayment.dcbp;

/**
 * Engine error with an error code; a missing code falls back to INTERNAL_ERROR.
 */
public class CardErrorException extends HceException {

    public CardErrorException(String message) {
        super(message);
    }

    public CardErrorException(String message, ErrorCode errorCode) {
        super(message, errorCode);
    }
}
