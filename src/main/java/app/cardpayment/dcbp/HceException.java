/*
 * An unchecked exception that carries an ErrorCode; both constructors ensure the code is never
 * null and use INTERNAL_ERROR when no code, or a null code, is given.
 */
package app.cardpayment.dcbp;

public class HceException extends RuntimeException {

    private final ErrorCode errorCode;

    public HceException(String message) {
        super(message);
        errorCode = ErrorCode.INTERNAL_ERROR;
    }

    public HceException(String message, ErrorCode errorCode) {
        super(message);
        this.errorCode = errorCode != null ? errorCode : ErrorCode.INTERNAL_ERROR;
    }

    public final ErrorCode getErrorCode() {
        return errorCode;
    }

}
