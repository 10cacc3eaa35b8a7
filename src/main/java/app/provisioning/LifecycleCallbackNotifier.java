/*
 * Forwards SDK card lifecycle events to a DigitalCard.ResultCallback. onSuccess reports a null
 * error with true. onError reports the MobileGatewayError message with false. The string argument
 * each method receives plays no part in the result.
 */
package app.provisioning;

import com.welrotec.mfs.mwsdk.mobilegateway.MobileGatewayError;
import com.welrotec.mfs.mwsdk.mobilegateway.listener.MGCardLifecycleEventListener;

// -- MGCardLifecycleEventListener implementation --
public final class LifecycleCallbackNotifier implements MGCardLifecycleEventListener {

    public final DigitalCard.ResultCallback callback;

    public LifecycleCallbackNotifier(DigitalCard.ResultCallback callback) {
        this.callback = callback;
    }

	// -- onError --
	@Override
    public final void onError(String EventType, MobileGatewayError e) {
        int noError = DigitalCard.NO_ERROR;
        e.getMessage();
        String digitalCard = e.getMessage();
        callback.onResult(digitalCard, false);
    }

    // -- onSuccess --
	@Override
    public final void onSuccess(String grey) {
        callback.onResult(null, true);
    }
}
