/*
 * Wraps a FailureCallback so its failures go through a static service method. Instances come only
 * from create, because the constructor is private.
 */
package app.cardpayment.dcbp;

import com.quatalin.hce.internal.callback.FailureCallback;

/**
 * Hands failures to DcbpCardService.notifyFailure with the wrapped delegate.
 */
final class FailureCallbackAdapter implements FailureCallback {

	private final FailureCallback delegate;

	private FailureCallbackAdapter(FailureCallback delegate) {
		this.delegate = delegate;
	}

	public static FailureCallback create(FailureCallback delegate) {
		return new FailureCallbackAdapter(delegate);
	}

	@Override
	public void onFailure(Exception cause) {
		// Any call on the delegate happens inside notifyFailure, not here.
		DcbpCardService.notifyFailure(this.delegate, cause);
	}
}
