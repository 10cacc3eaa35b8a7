/*
 * Remote-management error tagged with ErrorCode.INVALID_PROTOCOL_MESSAGE that carries the given
 * message.
 */
package app.cardpayment.dcbp;

public class InvalidProtocolException extends RemoteManagementException {
    public InvalidProtocolException(String message) {
        super(message, ErrorCode.INVALID_PROTOCOL_MESSAGE);
    }
}
