// Stand-in for the wallet vendor SDK's PushServiceListener (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.provisioning.listener;

import android.os.Bundle;

import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceError;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceMessage;

/** Gets what the provider's push notifications lead to. */
public interface PushServiceListener {
    void onServerMessage(String digitalCardId, ProvisioningServiceMessage message);

    void onComplete();

    void onError(ProvisioningServiceError error);

    void onUnsupportedPushContent(Bundle bundle);
}
