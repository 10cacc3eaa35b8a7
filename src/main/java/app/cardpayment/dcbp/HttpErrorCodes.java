package app.cardpayment.dcbp;

/**
 * Shared integer error codes; 401 marks an expired session.
 */
public interface HttpErrorCodes {
    int SESSION_EXPIRED_ERROR_CODE = 401;
    int UNKNOWN_HTTP_ERROR_CODE = 1105;
}
