/*
 * Receives the SDK's asynchronous result for a digitized card's details and hands it to a
 * CardDetailsListener. On success the listener gets the details object. Otherwise it gets a bare
 * onFailure call. The SDK error message is read but discarded, so the listener learns only that
 * the request failed.
 */
package app.provisioning;

import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardDetails;
import com.welrotec.mfs.mwsdk.utils.async.AbstractAsyncHandler;
import com.welrotec.mfs.mwsdk.utils.async.AsyncResult;

// Fetch detailed card info
public final class CardDetailsHandler extends AbstractAsyncHandler<DigitalizedCardDetails> {

    public interface CardDetailsListener {
        void onSuccess(DigitalizedCardDetails details);
        void onFailure();
    }

    public final CardDetailsListener listener;

    public CardDetailsHandler(CardDetailsListener listener) {
        this.listener = listener;
    }

    // -- onComplete --
	@Override
    public final void onComplete(AsyncResult<DigitalizedCardDetails> asyncResult) {
        if(asyncResult.isSuccessful()) {
            DigitalizedCardDetails digitalizedCardDetails = asyncResult.getResult();
            listener.onSuccess(digitalizedCardDetails);
        } else {
            asyncResult.getErrorMessage();
            listener.onFailure();
        }
    }
}
