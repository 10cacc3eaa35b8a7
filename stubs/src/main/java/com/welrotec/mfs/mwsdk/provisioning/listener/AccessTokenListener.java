// Stand-in for the wallet vendor SDK's AccessTokenListener (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.provisioning.listener;

import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceError;

/** Gets the provider's access token for a card, or why there is none. */
public interface AccessTokenListener {
    void onSuccess(String digitalCardId, String accessToken);

    void onError(ProvisioningServiceError error);
}
