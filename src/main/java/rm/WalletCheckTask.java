package rm;

import android.content.Context;
import android.provider.Settings;

import com.welrotec.mfs.mwsdk.provisioning.exception.WalletSecureEnrollmentException;
import com.welrotec.mfs.mwsdk.provisioning.listener.WalletSecureEnrollmentListener;
import com.welrotec.mfs.mwsdk.provisioning.model.WalletSecureEnrollmentError;

import app.sdkconfig.ActivityComponent;
import app.sdkconfig.SdkInitializer;
import app.support.AppContextHolder;
import provisioning.EnrollmentSession;

/**
 * The wallet's secure-enrolment check before a card is added: after the SDK's set-up, enrols
 * this device's wallet with the provider (the same device keeps its wallet), then hands the
 * requested card to the controller for digitization.
 */
public final class WalletCheckTask implements Runnable {
    public final EnrollmentController controller;
    public final String requestValue;

    public WalletCheckTask(EnrollmentController controller, String requestValue) {
        this.controller = controller;
        this.requestValue = requestValue;
    }

    @Override
    public void run() {
        if (!ActivityComponent.isInitialized()) {
            // The SDK's set-up (queued before this task on the same worker) found no context yet: the
            // locator came before the app handed its context over. Set it up now.
            new SdkInitializer(null, null, AppContextHolder.context).run();
        }
        Context context = ActivityComponent.getContext();
        if (context == null) {
            controller.updateState(EnrollmentState.WSE_CHECK_ERROR, "The wallet SDK is not set up");
            return;
        }
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        EnrollmentSession session = new EnrollmentSession(deviceId);
        final String[] walletId = new String[1];
        try {
            EnrollmentSession.performEnrollment(session, new WalletSecureEnrollmentListener() {
                @Override
                public void onProgressUpdate(int percent) {
                }

                @Override
                public void onComplete(String id) {
                    walletId[0] = id;
                }

                @Override
                public void onError(WalletSecureEnrollmentError error) {
                }
            });
        } catch (WalletSecureEnrollmentException e) {
            controller.updateState(EnrollmentState.WSE_CHECK_ERROR, e.getMessage());
            return;
        }
        if (controller.state != EnrollmentState.WSE_CHECK_START) {
            // The enrolment was cancelled while the check ran.
            return;
        }
        controller.pendingRequest = requestValue;
        controller.updateState(EnrollmentState.WSE_CHECK_FINISHED, walletId[0]);
        controller.digitizePendingRequest();
    }
}
