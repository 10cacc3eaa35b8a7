package app.device;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.welrotec.mfs.mwsdk.provisioning.listener.PushServiceListener;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceError;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceErrorCodes;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceMessage;

import org.json.JSONException;
import org.json.JSONObject;

import app.codec2.Logger2;

/**
 * Handles one push of the provider: the payload is a JSON object with the message code, the
 * digital card id and the message data; the message and then the end of the push are delivered
 * to the push listener on the main thread. A payload that can't be read is reported as unsupported
 * content (when the intent carries extras) or as an error.
 */
public final class PushPayloadTask {
    public static final String logTag = PushPayloadTask.class.getSimpleName();
    public static int flowState = 1;
    public static int flowCounter;

    public final PushServiceListener listener;
    public final Intent intent;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public PushPayloadTask(PushServiceListener listener, Intent intent) {
        this.listener = listener;
        this.intent = intent;
    }

    public static PushServiceListener service(PushPayloadTask task) {
        return task.listener;
    }

    public void process(String push) {
        if (listener == null) {
            Logger2.warn(logTag, "no push listener");
            return;
        }
        ProvisioningServiceMessage message;
        try {
            JSONObject json = new JSONObject(push == null ? "" : push);
            message = new ProvisioningServiceMessage(json.getString("msgCode"), json.optString("digitalCardId", null),
                    json.optString("payload", null));
        } catch (JSONException e) {
            if (intent != null && intent.getExtras() != null) {
                listener.onUnsupportedPushContent(intent.getExtras());
            } else {
                listener.onError(new ProvisioningServiceError(ProvisioningServiceErrorCodes.COMMON_SERVER_ERROR, 0, 0, e,
                        e.getMessage(), push));
            }
            return;
        }
        mainHandler.post(new ServerMessageTask(this, message));
        mainHandler.post(new CompletionTask(this));
    }
}
