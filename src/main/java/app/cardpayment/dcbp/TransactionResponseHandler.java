/*
 * Response handler bound to one Request. Each respond overload passes the incoming message plus
 * that request to a matching factory and returns its response bytes. The exception is
 * ConditionsNotSatisfied, which returns a fixed error from ErrorMessages. The handler reports
 * itself supported, available and enabled but not retryable, and finish ends the bound request.
 */
package app.cardpayment.dcbp;

final class TransactionResponseHandler implements ResponseHandler {

	private final Request request;

	public TransactionResponseHandler(Request request) {
		this.request = request;
	}

	@Override
	public boolean isSupported() {
		return true;
	}

	/**
	 * The parameter named request shadows the field; this.request is the bound Request.
	 */
	@Override
	public final byte[] respond(SetPassportData request) {
		return SetPassportDataRequest.create(request, this.request).getResponse();
	}

	@Override
	public final byte[] respond(GetUserData userData) {
		return GetUserDataCardRemoteCall.create(userData, this.request).getResponse();
	}

	@Override
	public final byte[] respond(ConditionsNotSatisfied response) {
		return ErrorMessages.conditionsOfUseNotSatisfied();
	}

	@Override
	public final byte[] respond(UpdatePassportData request) {
		return UpdatePassportDataRequest.create(request, this.request).getResponse();
	}

	@Override
	public boolean isAvailable() {
		return true;
	}

	@Override
	public boolean isRetryable() {
		return false;
	}

	@Override
	public boolean isEnabled() {
		return true;
	}

	@Override
	public final void finish() {
		// Finishing ends the one Request shared by every respond call, and the handler keeps no
		// state of its own.
		this.request.finish();
	}
}
