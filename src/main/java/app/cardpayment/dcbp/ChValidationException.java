/*
 * Exception that pairs the caller's message with the fixed CH_VALIDATION_ERROR code.
 */
package app.cardpayment.dcbp;

public class ChValidationException extends HceException {

    public ChValidationException(String message) {
        super(message, ErrorCode.CH_VALIDATION_ERROR);
    }
}
