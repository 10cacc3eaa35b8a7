/*
 * Bridges an ObjectCallback to the static PaymentData.handleResponse, passing the stored handler
 * and operation name.
 */
package app.cardpayment.dcbp;

import com.quatalin.hce.internal.callback.ObjectCallback;

final class ResponseCallbackAdapter implements ObjectCallback {

	private final String owner;

	private final PaymentData handler;

	/**
	 * The PaymentData argument is stored in handler and the String in owner.
	 */
	private ResponseCallbackAdapter(PaymentData owner, String paramName) {
		this.handler = owner;
		this.owner = paramName;
	}

	public static ObjectCallback create(PaymentData handler, String operation) {
		return new ResponseCallbackAdapter(handler, operation);
	}

	@Override
	public void onResponse(Object responseData) {
		// The cast throws ClassCastException for any response that is not ResponseData.
		PaymentData.handleResponse(this.handler, this.owner, (ResponseData)responseData);
	}
}
