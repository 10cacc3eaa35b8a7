package provisioning;

import com.welrotec.mfs.mwsdk.provisioning.listener.PushServiceListener;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceError;

/**
 * A provisioning session with the provider: the listener that learns when the session is over
 * and the listener of the token service provider's events for a card.
 */
public final class ProvisioningHandler {
    private static final String TAG = ProvisioningHandler.class.getSimpleName();

    /** Events of the token service provider for a card. */
    public interface TspEventListener {
        void onSuccess(String digitalCardId, String message);

        void onError(String message, ProvisioningServiceError error);
    }

    public final PushServiceListener completionListener;
    public final TspEventListener tspEventListener;

    public ProvisioningHandler(PushServiceListener completionListener, TspEventListener tspEventListener) {
        this.completionListener = completionListener;
        this.tspEventListener = tspEventListener;
    }

    public static String tag() {
        return TAG;
    }

    public static String getTag() {
        return TAG;
    }

    public static PushServiceListener getCompletionListener(ProvisioningHandler handler) {
        return handler.completionListener;
    }

    public static PushServiceListener getOnCompleteHandler(ProvisioningHandler handler) {
        return handler.completionListener;
    }

    public static TspEventListener getTspEventListener(ProvisioningHandler handler) {
        return handler.tspEventListener;
    }

    /** A failed session ends with the error reported to its completion listener. */
    public static void handleError(ProvisioningHandler handler, ProvisioningServiceError error) {
        if (handler.completionListener != null) {
            handler.completionListener.onError(error);
        }
    }
}
