/*
 * Singleton bound to the application context that reports whether biometric verification can be
 * used and runs it. Below API 29 both the support check and verification use FingerprintManager;
 * from API 29 they use BiometricManager and BiometricPrompt. Each outcome of an attempt, whether
 * error, help, success or the negative button, is passed to the supplied VerifierCallback.
 * Cancellation comes through the signal wrapped by CvmCancellationSignal.
 */
package app.cvm;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

import com.welrotec.mfs.mwsdk.cdcvm.BiometricsSupport;
import com.welrotec.mfs.mwsdk.cdcvm.DeviceCVMVerifierInput;

/**
 * The device's biometric verification: whether biometrics can be used, and the prompt (or, before
 * API 29, the fingerprint reader) whose outcome goes to the verifier callback.
 */
public final class ActivityRetainedCImpl {
    /**
     * The shared instance, replaced when a different application context is seen; getInstance
     * guards it through synchronization.
     */
    private static ActivityRetainedCImpl instance;

    private final Context context;

    private ActivityRetainedCImpl(Context context) {
        this.context = context;
    }

    public static synchronized ActivityRetainedCImpl getInstance(Context context) {
        // Compares by identity with the caller's application context, so a new instance is made on
        // first use or when that context object changes; an activity passed in is never stored,
        // only its application context.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new ActivityRetainedCImpl(context.getApplicationContext());
        }
        return instance;
    }

    public BiometricsSupport getBiometricsSupport() {
        if (Build.VERSION.SDK_INT < 29) {
            // Below API 29, a missing manager or missing hardware means NOT_SUPPORTED, and
            // hardware without enrolled fingerprints means NOT_ENROLLED.
            FingerprintManager fingerprints = context.getSystemService(FingerprintManager.class);
            if (fingerprints == null || !fingerprints.isHardwareDetected()) {
                return BiometricsSupport.NOT_SUPPORTED;
            }
            return fingerprints.hasEnrolledFingerprints() ? BiometricsSupport.SUPPORTED : BiometricsSupport.NOT_ENROLLED;
        }
        BiometricManager manager = context.getSystemService(BiometricManager.class);
        // A missing BiometricManager counts as having no hardware, which maps to NOT_SUPPORTED
        // below.
        int result = manager == null ? BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE : manager.canAuthenticate();
        if (result == BiometricManager.BIOMETRIC_SUCCESS) {
            return BiometricsSupport.SUPPORTED;
        }
        // Only NONE_ENROLLED maps to NOT_ENROLLED; every other code that is not success, such as
        // no hardware or hardware unavailable, becomes NOT_SUPPORTED.
        return result == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
                ? BiometricsSupport.NOT_ENROLLED : BiometricsSupport.NOT_SUPPORTED;
    }

    public void verify(DeviceCVMVerifierInput input, CvmCancellationSignal signal, CvmVerifier.VerifierCallback callback) {
        // The input's title and description are used only from API 29; the fingerprint path builds
        // no prompt of its own.
        if (Build.VERSION.SDK_INT < 29) {
            verifyBeforeApi29(signal, callback);
        } else {
            verifyOnApi29(input, signal, callback);
        }
    }

    public void verifyOnApi29(DeviceCVMVerifierInput input, CvmCancellationSignal signal,
                              final CvmVerifier.VerifierCallback callback) {
        // The negative button reports a user cancel, with the cancel text, to the callback on the
        // main executor, the same one the authentication callbacks use.
        BiometricPrompt prompt = new BiometricPrompt.Builder(context)
                .setTitle(input.getTitle())
                .setDescription(input.getDescription())
                .setNegativeButton(context.getString(android.R.string.cancel), context.getMainExecutor(),
                        (dialog, which) -> callback.onError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED,
                                context.getString(android.R.string.cancel)))
                .build();
        // Error, help and success arrive on the main executor and are passed straight to the
        // callback.
        prompt.authenticate(signal.signal, context.getMainExecutor(), new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                callback.onError(errorCode, errString);
            }

            @Override
            public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                callback.onHelp(helpCode, helpString);
            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                callback.onSucceeded();
            }
        });
    }

    @SuppressWarnings("deprecation")
    public void verifyBeforeApi29(CvmCancellationSignal signal, final CvmVerifier.VerifierCallback callback) {
        FingerprintManager fingerprints = context.getSystemService(FingerprintManager.class);
        // No crypto object and no flags are given; with a null handler, the framework's default
        // decides where callbacks are delivered.
        fingerprints.authenticate(null, signal.signal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                callback.onError(errorCode, errString);
            }

            @Override
            public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                callback.onHelp(helpCode, helpString);
            }

            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                callback.onSucceeded();
            }
        }, null);
    }
}
