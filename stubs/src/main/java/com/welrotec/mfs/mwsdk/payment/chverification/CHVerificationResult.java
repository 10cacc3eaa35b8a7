// Stand-in for the wallet vendor SDK's CHVerificationResult (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.payment.chverification;

/** Outcome of a cardholder verification. */
public interface CHVerificationResult {
    boolean isSuccessful();

    Object getResult();

    String getErrorMessage();
}
