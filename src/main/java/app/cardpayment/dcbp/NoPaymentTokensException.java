/*
 * A remote error with a fixed message about the card having no payment tokens left.
 */
package app.cardpayment.dcbp;

public class NoPaymentTokensException extends RemoteError {

    public NoPaymentTokensException() {
        super("This card doesn't have any payment tokens remaining");
    }
}
