/*
 * Signals that an already-initialized state was hit, by passing the caller's message to
 * LdeBaseException together with ErrorCode.LDE_ALREADY_INITIALIZED.
 */
package app.cardpayment.dcbp;

public class AlreadyInitializedException extends LdeBaseException {
	public AlreadyInitializedException(String message) {
		super(message, ErrorCode.LDE_ALREADY_INITIALIZED);
	}
}
