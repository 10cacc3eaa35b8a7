/*
 * HceException with a message and a code; a null code falls back to ErrorCode.LDE_ERROR.
 */
package app.cardpayment.dcbp;

public class LdeBaseException extends HceException {

    public LdeBaseException(String message) {
        super(message, ErrorCode.LDE_ERROR);
    }

    public LdeBaseException(String message, ErrorCode code) {
        super(message, code == null ? ErrorCode.LDE_ERROR : code);
    }
}
