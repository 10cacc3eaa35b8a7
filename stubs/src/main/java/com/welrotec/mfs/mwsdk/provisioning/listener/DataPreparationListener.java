// Stand-in for the wallet vendor SDK's DataPreparationListener (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.provisioning.listener;

import com.welrotec.mfs.mwsdk.provisioning.model.DataPreparationResponse;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceError;

/** Hears the outcome of a value-added-service data preparation, by the token it was asked for. */
public interface DataPreparationListener {
    void onSuccess(String token, DataPreparationResponse response);

    void onError(String token, ProvisioningServiceError error);
}
