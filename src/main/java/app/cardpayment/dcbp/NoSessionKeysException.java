/*
 * A card error whose code is always NO_SESSION_KEYS_AVAILABLE, whatever the message says.
 */
package app.cardpayment.dcbp;

public class NoSessionKeysException extends CardErrorException {

    public NoSessionKeysException(String message) {
        super(message, ErrorCode.NO_SESSION_KEYS_AVAILABLE);
    }
}
