package settings;

import com.welrotec.mfs.mwsdk.dcm.cdcvm.DeviceCVMManager;
import com.welrotec.mfs.mwsdk.payment.CHVerificationMethod;

/** The wallet's settings as the SDK's tasks read them. */
public final class WalletSettings {

    private WalletSettings() {
    }

    /** The cardholder verification method the wallet was set up with (null before it is). */
    public static final class VerificationMethodStore {

        private VerificationMethodStore() {
        }

        public static CHVerificationMethod get() {
            return DeviceCVMManager.INSTANCE.getMethod();
        }
    }
}
