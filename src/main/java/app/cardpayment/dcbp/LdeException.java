/*
 * A remote error that always carries ErrorCode.LDE_ERROR.
 */
package app.cardpayment.dcbp;

public class LdeException extends RemoteError {
    public LdeException(String s){
        super(s, ErrorCode.LDE_ERROR);
    }
}
