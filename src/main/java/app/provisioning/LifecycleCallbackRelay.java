/*
 * Relays SDK card lifecycle outcomes to a DigitalCard.ResultCallback. A success reports a null
 * error and true. A gateway error reports that error's message and false. The string parameter of
 * both methods is not used.
 */
package app.provisioning;

import com.welrotec.mfs.mwsdk.mobilegateway.MobileGatewayError;
import com.welrotec.mfs.mwsdk.mobilegateway.listener.MGCardLifecycleEventListener;

public final class LifecycleCallbackRelay implements MGCardLifecycleEventListener {

    public final DigitalCard.ResultCallback callback;

    public LifecycleCallbackRelay(DigitalCard.ResultCallback callback) {
        this.callback = callback;
    }

    // -- onError --
	@Override
    public final void onError(String error, MobileGatewayError gatewayError) {
        int noError = DigitalCard.NO_ERROR;
        gatewayError.getMessage();
        String digitalCard = gatewayError.getMessage();
        callback.onResult(digitalCard, false);
    }

    // -- onSuccess --
	@Override
    public final void onSuccess(String success) {
        callback.onResult(null, true);
    }
}
