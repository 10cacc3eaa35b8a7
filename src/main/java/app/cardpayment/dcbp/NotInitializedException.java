/*
 * An LDE exception that always carries ErrorCode.LDE_NOT_INITIALIZED.
 */
package app.cardpayment.dcbp;

public class NotInitializedException extends LdeBaseException {
    public NotInitializedException(String message) {
        super(message, ErrorCode.LDE_NOT_INITIALIZED);
    }
}
