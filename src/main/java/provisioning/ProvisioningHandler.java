package provisioning;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;
import com.welrotec.mfs.mwsdk.provisioning.listener.AccessTokenListener;
import com.welrotec.mfs.mwsdk.provisioning.listener.PushServiceListener;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceError;

import java.io.File;

import app.codec2.Logger2;
import app.support.AppContextHolder;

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

    /** Flow counters that TokenRequestTask steps. */
    public static int stepCounter = 1;
    public static int stepState;

    /** The device check's status when it passed. */
    public static final int DEVICE_OK = -91;

    /** Paths where a rooted device keeps its su binary. */
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su"};

    /** The listener of the access-token request in progress (TokenRequestTask). */
    public AccessTokenListener pendingListener;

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

    /**
     * The device check before a request to the provider: DEVICE_OK, or 1 on a rooted device (an su binary);
     * a check that the system does not let run is an internal component failure.
     */
    public static int checkState(ProvisioningHandler handler) throws InternalComponentException {
        try {
            for (String path : SU_PATHS) {
                if (new File(path).exists()) {
                    return 1;
                }
            }
        } catch (SecurityException e) {
            throw new InternalComponentException("device check failed", e);
        }
        return DEVICE_OK;
    }

    /** A failed device check: the card's event listener hears a DEVICE_SUSPICIOUS error with the code. */
    public static void handleCode(int code, String digitalCardId, ProvisioningHandler handler) {
        AppContextHolder.runOnMainThread(new ErrorCallbackTask(code, digitalCardId, handler));
    }

    /** The access token came: the pending listener gets it on the main thread. */
    public static void notifySuccess(ProvisioningHandler handler, String digitalCardId, String accessToken, String message) {
        Logger2.log(TAG, message);
        AccessTokenListener listener = handler.pendingListener;
        if (listener != null) {
            AppContextHolder.runOnMainThread(() -> listener.onSuccess(digitalCardId, accessToken));
        }
    }

    /** The access-token request failed: the pending listener gets the error on the main thread. */
    public static void notifyError(ProvisioningHandler handler, ProvisioningServiceError error) {
        AccessTokenListener listener = handler.pendingListener;
        if (listener != null) {
            AppContextHolder.runOnMainThread(() -> listener.onError(error));
        }
    }

    /** Logs why the request for the card failed and tells the pending listener. */
    public static void fail(ProvisioningServiceError error, String digitalCardId, String message, ProvisioningHandler handler) {
        Logger2.logError(TAG, digitalCardId + ": " + message);
        notifyError(handler, error);
    }

    /** Puts the flow counters back to their start values after a failed step. */
    public static void reset(ProvisioningHandler handler) {
        stepCounter = 1;
        stepState = 0;
    }
}
