// Stand-in for the wallet vendor SDK's EnrollingServiceListener (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.provisioning.listener;

import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceError;

/** Follows the enrolment of the wallet with the provider. */
public interface EnrollingServiceListener {
    /** The provider wants a code (activation or authentication) before it goes on. */
    void onCodeRequired(Object codeVerifier);

    void onComplete();

    void onError(ProvisioningServiceError error);
}
