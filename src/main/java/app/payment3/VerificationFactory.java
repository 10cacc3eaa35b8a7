package app.payment3;

import com.welrotec.mfs.mwsdk.payment.CHVerificationMethod;

/** Makes the cardholder verifier for a verification method from the callbacks the method needs. */
public interface VerificationFactory {
    Object createVerifier(CHVerificationMethod method, Object... args);
}
