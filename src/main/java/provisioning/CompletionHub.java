package provisioning;

import com.welrotec.mfs.mwsdk.mobilegateway.MobileGatewayManager;
import com.welrotec.mfs.mwsdk.provisioning.listener.EnrollingServiceListener;
import com.welrotec.mfs.mwsdk.provisioning.model.EnrollmentStatus;

/**
 * The wallet's enrolment service: tells whether the wallet is enrolled with the provider and holds
 * the listener of the enrolment in progress, with the code the provider asked for.
 */
public final class CompletionHub {
    public static int counterA;
    public static int counterB = 1;

    public final EnrollingServiceListener listener;
    public Object pendingCode;

    public CompletionHub(EnrollingServiceListener listener) {
        this.listener = listener;
    }

    public static EnrollingServiceListener getListener(CompletionHub hub) {
        return hub.listener;
    }

    /** Enrolled once the wallet has been registered with the provider through the gateway. */
    public EnrollmentStatus isEnrolled() {
        String walletId = MobileGatewayManager.INSTANCE.getCardEnrollmentService().getWalletId();
        return walletId == null ? EnrollmentStatus.ENROLLMENT_NEEDED : EnrollmentStatus.ENROLLMENT_COMPLETE;
    }
}
