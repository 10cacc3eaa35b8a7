package app.cvm;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;

import com.welrotec.mfs.mwsdk.cdcvm.DeviceCVMVerifierInput;
import com.welrotec.mfs.mwsdk.payment.CVMType;

/**
 * A device cardholder verifier: runs the verification the wallet asks for and tells its callback
 * when it is done or timed out.
 */
public abstract class CvmStatusHolder {

    /**
     * Request code of the device lock screen started by confirmCredential.
     */
    public static final int CONFIRM_CREDENTIAL_REQUEST = 0x4356;

    public CvmCallback callback;

    /**
     * The activity that shows the device lock screen before Android 10 (no biometric prompt);
     * without one that path does nothing.
     */
    public Activity credentialPrompt;

    protected CvmStatusHolder(CvmCallback callback) {
        this.callback = callback;
    }

    public static String getTag() {
        return CvmStatusHolder.class.getSimpleName();
    }

    /**
     * Asks the user for the device's PIN, pattern or password; the activity hears the outcome.
     */
    public void confirmCredential(String title, String description) {
        if (credentialPrompt == null) {
            return;
        }
        KeyguardManager keyguardManager = (KeyguardManager) credentialPrompt.getSystemService(Context.KEYGUARD_SERVICE);
        Intent intent = keyguardManager.createConfirmDeviceCredentialIntent(title, description);
        if (intent != null) {
            credentialPrompt.startActivityForResult(intent, CONFIRM_CREDENTIAL_REQUEST);
        }
    }

    public abstract void onDelegatedAuthCancelled();

    public abstract void onDelegatedAuthPerformed(long timeout);

    public abstract void setCVMType(CVMType cvmType);

    public abstract void startAuthentication(DeviceCVMVerifierInput input) throws ClassNotFoundException,
            IllegalAccessException, NoSuchFieldException;
}
