/*
 * Bridges an SDK asynchronous boolean result to a DigitalCard.ResultCallback. The SDK calls
 * onComplete. Success passes the boolean with a null error. Failure passes the SDK error message
 * with false.
 */
package app.provisioning;

import com.welrotec.mfs.mwsdk.utils.async.AbstractAsyncHandler;
import com.welrotec.mfs.mwsdk.utils.async.AsyncResult;

// Async boolean result wrapper
public final class BooleanResultHandler extends AbstractAsyncHandler<Boolean> {

    public interface CompletionCallback {}

    public final CompletionCallback callback;

    public BooleanResultHandler(CallbackAdapter callback) {
        this.callback = callback;
    }

    // -- onComplete --
	@Override
    public final void onComplete(AsyncResult<Boolean> asyncResult) {
        if(asyncResult.isSuccessful()) {
            Boolean isTrue = asyncResult.getResult();
            // The cast holds because the constructor accepts only a CallbackAdapter. Unboxing
            // below expects a non-null result on success.
            CallbackAdapter adapter = (CallbackAdapter) callback;
            boolean value = isTrue;
            adapter.callback.onResult(null, value);
        } else {
            String errorMessage = asyncResult.getErrorMessage();
            ((CallbackAdapter) callback).callback.onResult(errorMessage, false);
            int noError = DigitalCard.NO_ERROR;
        }
    }
}
