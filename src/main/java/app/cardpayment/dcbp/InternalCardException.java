/*
 * Card exception tagged with an error code that defaults to INTERNAL_ERROR.
 */
package app.cardpayment.dcbp;

public class InternalCardException extends HceException {
    public InternalCardException(String s) {
        super(s, ErrorCode.INTERNAL_ERROR);
    }

    public InternalCardException(String s, ErrorCode code) {
        // A null code falls back to INTERNAL_ERROR, so the code passed to the super constructor is
        // never null.
        super(s, code == null ? ErrorCode.INTERNAL_ERROR : code);
    }
}
