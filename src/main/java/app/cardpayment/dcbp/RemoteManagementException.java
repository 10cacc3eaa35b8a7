/*
 * Remote error whose error code defaults to REMOTE_MANAGEMENT_ERROR.
 */
package app.cardpayment.dcbp;

public class RemoteManagementException extends RemoteError {

    public RemoteManagementException(String message) {
        super(message, ErrorCode.REMOTE_MANAGEMENT_ERROR);
    }

    public RemoteManagementException(String message, ErrorCode errorCode) {
        // A null errorCode falls back to REMOTE_MANAGEMENT_ERROR, so a code is always passed to
        // the superclass.
        super(message, errorCode != null ? errorCode : ErrorCode.REMOTE_MANAGEMENT_ERROR);
    }
}
