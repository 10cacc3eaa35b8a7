package async;

import com.welrotec.mfs.mwsdk.utils.async.AsyncResult;

/** Hears the result of an SDK call that {@code app.text.TextDecoder.dispatchResult} hands over. */
public interface ResultCallback {
    void onResult(AsyncResult result);
}
