// Stand-in for the wallet vendor SDK's VasProvisioningBusinessService (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.provisioning.sdkconfig;

import com.welrotec.mfs.mwsdk.provisioning.listener.DataPreparationListener;

import org.json.JSONObject;

/** Value-added-service provisioning: asks the provider to prepare a service's data for a card token. */
public interface VasProvisioningBusinessService {
    void initialize();

    void reset();

    void requestDataPreparation(String token, String referenceId, JSONObject payload, DataPreparationListener listener);
}
