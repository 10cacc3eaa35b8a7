/*
 * Enrols the device's wallet with the provider in one synchronous call. It reports progress 50
 * before the gateway registration and 100 after it, then hands the listener the wallet id the
 * gateway returned. pendingEnrollment keeps a second enrolment from starting while one is under
 * way. getProgress reads back the last reported value, and notifyError puts it to 0 before passing
 * the error to the listener.
 */
package provisioning;

import com.welrotec.mfs.mwsdk.mobilegateway.MobileGatewayManager;
import com.welrotec.mfs.mwsdk.provisioning.exception.WalletSecureEnrollmentException;
import com.welrotec.mfs.mwsdk.provisioning.listener.WalletSecureEnrollmentListener;
import com.welrotec.mfs.mwsdk.provisioning.model.WalletSecureEnrollmentError;
import com.welrotec.mfs.mwsdk.provisioning.model.WalletSecureEnrollmentErrorCodes;

/**
 * Secure enrolment of this device's wallet with the provider: the device is registered through the
 * mobile gateway and the listener follows the progress, the wallet id or the error.
 */
public final class EnrollmentSession {
    private static final String LOG_TAG = EnrollmentSession.class.getSimpleName();
    public static int step = 1;
    public static int round;

    public final String deviceId;
    /** The device id while an enrolment is under way, null otherwise. */
    public String pendingEnrollment;
    private int progress;

    public EnrollmentSession(String deviceId) {
        this.deviceId = deviceId;
    }

    public static String getLogTag() {
        return LOG_TAG;
    }

    public static int getProgress(EnrollmentSession session) {
        return session.progress;
    }

    public static void performEnrollment(EnrollmentSession session, WalletSecureEnrollmentListener listener)
            throws WalletSecureEnrollmentException {
        // A null or empty device id is refused before any field changes, so progress and
        // pendingEnrollment keep their values.
        if (session.deviceId == null || session.deviceId.isEmpty()) {
            throw new WalletSecureEnrollmentException(WalletSecureEnrollmentErrorCodes.WSE_INTERNAL_ERROR, 0, 0,
                    "No device id to enrol", null);
        }
        // A call made while the device id is still pending is refused with the same internal error
        // code.
        if (session.pendingEnrollment != null) {
            throw new WalletSecureEnrollmentException(WalletSecureEnrollmentErrorCodes.WSE_INTERNAL_ERROR, 0, 0,
                    "Enrolment already under way", null);
        }
        // The session is marked pending before the gateway call, so a call made during
        // registration is rejected.
        session.pendingEnrollment = session.deviceId;
        session.progress = 50;
        listener.onProgressUpdate(session.progress);
        String walletId = MobileGatewayManager.INSTANCE.getCardEnrollmentService().registerWallet(session.deviceId);
        // The pending mark is cleared only after registerWallet returns. The listener then sees
        // 100 before onComplete receives the wallet id.
        session.pendingEnrollment = null;
        session.progress = 100;
        listener.onProgressUpdate(session.progress);
        listener.onComplete(walletId);
    }

    public static void notifyError(WalletSecureEnrollmentListener listener, WalletSecureEnrollmentError error,
                                   EnrollmentSession session) {
        session.progress = 0;
        listener.onError(error);
    }
}
