package app.cvm;

import com.welrotec.mfs.mwsdk.cdcvm.DeviceCVMVerifierInput;
import com.welrotec.mfs.mwsdk.payment.CVMType;

import app.support.AppContextHolder;
import mapping.CvmRegistry;

/**
 * The biometric cardholder verifier: runs the device's biometric prompt (CvmVerifier) for the wallet's
 * verification request and hands its outcome to the verifier callback; the CVM callback hears when the
 * delegated authentication is done or has a time limit.
 */
public final class BiometricVerifier extends CvmStatusHolder {
    public final CvmVerifier.VerifierCallback verifierCallback;

    public BiometricVerifier(CvmVerifier.VerifierCallback verifierCallback, CvmCallback callback) {
        super(callback);
        this.verifierCallback = verifierCallback;
    }

    @Override
    public void onDelegatedAuthCancelled() {
        callback.onDone();
    }

    @Override
    public void onDelegatedAuthPerformed(long timeout) {
        callback.onTimeout(timeout, true);
    }

    @Override
    public void setCVMType(CVMType cvmType) {
        CvmRegistry.instance.setCvmType(cvmType.getValue());
    }

    @Override
    public void startAuthentication(DeviceCVMVerifierInput input) {
        new CvmVerifier(AppContextHolder.getContext(), input).runVerification(verifierCallback);
    }
}
