package app.cardpayment.dcbp;

/**
 * Thrown when a value handed to the engine is missing or malformed.
 */
public class InvalidInputException extends HceException {

    public InvalidInputException(String message) {
        super(message, ErrorCode.INVALID_INPUT);
    }

    public InvalidInputException(String message, ErrorCode errorCode) {
        super(message, errorCode);
    }
}
