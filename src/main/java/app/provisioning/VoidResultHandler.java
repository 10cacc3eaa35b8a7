/*
 * Turns the SDK's result for a call with no return value into a DigitalCard.ResultCallback call.
 * Success sends null and true; failure sends the SDK error message and false. The cast back to
 * ResultCallbackAdapter holds because of the constructor's parameter type.
 */
package app.provisioning;

import com.welrotec.mfs.mwsdk.utils.async.AbstractAsyncHandler;
import com.welrotec.mfs.mwsdk.utils.async.AsyncResult;

public final class VoidResultHandler extends AbstractAsyncHandler<Void> {

    public interface VoidResultListener {}

    public final VoidResultListener listener;

    public VoidResultHandler(ResultCallbackAdapter listener) {
        this.listener = listener;
    }

    // -- onComplete --
	@Override
    public final void onComplete(AsyncResult<Void> asyncResult) {
        if(asyncResult.isSuccessful()) {
            ((ResultCallbackAdapter) listener).callback.onResult(null, true);
        } else {
            String errorMessage = asyncResult.getErrorMessage();
            ((ResultCallbackAdapter) listener).callback.onResult(errorMessage, false);
            int noError = DigitalCard.NO_ERROR;
        }
    }
}
