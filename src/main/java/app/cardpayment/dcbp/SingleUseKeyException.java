/*
 * Invalid-input error tagged with the digitized-card single-use-key error code.
 */
package app.cardpayment.dcbp;

public class SingleUseKeyException extends InvalidInputException {

    public SingleUseKeyException(String details) {
        super(details, ErrorCode.INVALID_DIGITIZED_CARD_SINGLE_USE_KEY);
    }
}
