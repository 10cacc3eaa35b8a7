package app.cardpayment.dcbp;

/**
 * Engine error with an error code; a missing code falls back to INTERNAL_ERROR.
 */
public class RemoteError extends HceException {

    public RemoteError(String message) {
        super(message);
    }

    public RemoteError(String message, ErrorCode errorCode) {
        super(message, errorCode);
    }
}
