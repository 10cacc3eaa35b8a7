/*
 * Adapts the SDK card lifecycle listener to a DigitalCard.ResultCallback. Success becomes
 * onResult(null, true). An error becomes onResult with the gateway error's message and false. The
 * token id passed to either method is ignored.
 */
package app.provisioning;

import com.welrotec.mfs.mwsdk.mobilegateway.MobileGatewayError;
import com.welrotec.mfs.mwsdk.mobilegateway.listener.MGCardLifecycleEventListener;

public final class LifecycleCallbackForwarder implements MGCardLifecycleEventListener {

    public final DigitalCard.ResultCallback callback;

    public LifecycleCallbackForwarder(DigitalCard.ResultCallback callback) {
        this.callback = callback;
    }

    // -- onError --
	@Override
    public final void onError(String tokenId, MobileGatewayError error) {
        int noError = DigitalCard.NO_ERROR;
        error.getMessage();
        String message = error.getMessage();
        callback.onResult(message, false);
    }

    // -- onSuccess --
	@Override
    public final void onSuccess(String tokenId) {
        callback.onResult(null, true);
    }
}
