/*
 * Card error that pairs the caller's message with the fixed INVALID_LOG_RECORD_FORMAT code.
 */
package app.cardpayment.dcbp;

public class InvalidLogRecordException extends CardErrorException {

    public InvalidLogRecordException(String message) {
        super(message, ErrorCode.INVALID_LOG_RECORD_FORMAT);
    }
}
