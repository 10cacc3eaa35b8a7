/*
 * Card error raised with the DIGITIZED_CARD_ID_NOT_FOUND code and a caller-supplied message.
 */
package app.cardpayment.dcbp;

public class CardNotFoundException extends CardErrorException {
    public CardNotFoundException(String message) {
        super(message, ErrorCode.DIGITIZED_CARD_ID_NOT_FOUND);
    }
}
