/*
 * Remote management error that always carries the ALREADY_IN_PROCESS code.
 */
package app.cardpayment.dcbp;

public class AlreadyInProcessException extends RemoteManagementException {
    public AlreadyInProcessException(String message) {
        super(message, ErrorCode.ALREADY_IN_PROCESS);
    }
}
