/*
 * Receives the SDK's asynchronous status result for a digitized card and passes it to a
 * CardStatusListener. On success the listener gets the status object. On failure it gets onFailure
 * with no details, because the SDK error message is read and then dropped.
 */
package app.provisioning;

import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardStatus;
import com.welrotec.mfs.mwsdk.utils.async.AbstractAsyncHandler;
import com.welrotec.mfs.mwsdk.utils.async.AsyncResult;

public final class CardStatusHandler extends AbstractAsyncHandler<DigitalizedCardStatus> {

    public interface CardStatusListener {
        void onSuccess(DigitalizedCardStatus status);
        void onFailure();
    }

    public final CardStatusListener listener;

    public CardStatusHandler(CardStatusListener listener) {
        this.listener = listener;
    }

    // -- onComplete --
	@Override
    public final void onComplete(AsyncResult<DigitalizedCardStatus> asyncResult) {
        if(asyncResult.isSuccessful()) {
            DigitalizedCardStatus digitalizedCardStatus = asyncResult.getResult();
            listener.onSuccess(digitalizedCardStatus);
        } else {
            asyncResult.getErrorMessage();
            listener.onFailure();
        }
    }
}
