package app.wallet;

import android.content.Context;

import com.welrotec.mfs.mwsdk.mobilegateway.MobileGatewayManager;

/** The device's secure wallet enrolment with the token provider. */
public final class SecureWallet {
    private SecureWallet() {
    }

    /** Whether this device's wallet is registered with the token provider (it has a wallet id). */
    public static boolean isEnrolled(Context context) {
        return MobileGatewayManager.INSTANCE.getCardEnrollmentService().getWalletId() != null;
    }
}
