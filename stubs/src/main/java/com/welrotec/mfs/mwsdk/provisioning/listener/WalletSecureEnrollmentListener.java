// Stand-in for the wallet vendor SDK's WalletSecureEnrollmentListener (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.provisioning.listener;

import com.welrotec.mfs.mwsdk.provisioning.model.WalletSecureEnrollmentError;

/** Follows the secure enrolment of the wallet with the provider. */
public interface WalletSecureEnrollmentListener {
    void onProgressUpdate(int percent);

    void onComplete(String walletId);

    void onError(WalletSecureEnrollmentError error);
}
