/*
 * Turns push-service callbacks into local broadcasts that carry a PushMessageState. A server
 * message's code is matched to a state without regard to case, and UNKNOWN is used when nothing
 * matches; an error always yields UNKNOWN, plus the error text when there is one. Both paths send
 * an Intent with the same action string under the ValueState extra, while completion and
 * unsupported content do nothing.
 */
package push2;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;

import com.welrotec.mfs.mwsdk.provisioning.listener.PushServiceListener;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceError;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceMessage;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class PushNotificationListener implements PushServiceListener {

    static {
        new TypeToken<List<ArrayMap<String, String>>>() {}.getType();
    }

    @Override
    public final void onServerMessage(String messageId, ProvisioningServiceMessage serverMessage) {
        PushMessageState messageState;
        String msgCode = serverMessage.getMsgCode();
        PushMessageState stateNotFound = PushMessageState.UNKNOWN;
        int pushMessageStateLength;
        // A null or empty code skips the scan and stays UNKNOWN.
        if(msgCode == null || msgCode.isEmpty()) {
            messageState = stateNotFound;
        } else {
            messageState = stateNotFound;
            pushMessageStateLength = PushMessageState.values().length;

            for( int index = 0; index < pushMessageStateLength; ++index) {
                PushMessageState pushMessageState = PushMessageState.values()[index];
                // The first match in declaration order wins; for example, a code of "abc" matches
                // a state whose code is "ABC", and no match leaves UNKNOWN.
                if(msgCode.equalsIgnoreCase(pushMessageState.code)) {
                    messageState = pushMessageState;
                    break;
                }
            }
        }

        Intent msg = new Intent("com.thalesgroup.tshpaysample.pushnotification");
        msg.putExtra("ValueState", messageState);
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(null).sendBroadcast(msg);
    }

    @Override
    public final void onComplete() {}
    @Override
    public final void onUnsupportedPushContent(Bundle bundle) {}
    @Override
    public final void onError(ProvisioningServiceError provisioningServiceError) {
        PushMessageState stateNotFound = PushMessageState.UNKNOWN;
        String errorMessage = provisioningServiceError.getErrorMessage();

        Intent msg = new Intent("com.thalesgroup.tshpaysample.pushnotification");
        msg.putExtra("ValueState", stateNotFound);
        // ValueError is added only when the error carries a message, so receivers must treat it as
        // optional.
        if (errorMessage != null) {
            msg.putExtra("ValueError", errorMessage);
        }
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(null).sendBroadcast(msg);
    }

}
