package app.cardpayment.dcbp;

/**
 * Exception indicating an unexpected protocol message.
 */
public class UnexpectedProtocolException extends RemoteManagementException {

	/**
	 * Constructs a new unexpected protocol exception with
	 * specified detailed message.
	 *
	 * @param message message describing the exception
	 */
	public UnexpectedProtocolException(String message) {
		// Always carries UNEXPECTED_PROTOCOL_MESSAGE as its error code.
		super(message, ErrorCode.UNEXPECTED_PROTOCOL_MESSAGE);
	}

}
