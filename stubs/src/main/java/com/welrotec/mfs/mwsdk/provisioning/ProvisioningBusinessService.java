// Stand-in for the wallet vendor SDK's ProvisioningBusinessService (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.provisioning;

import com.welrotec.mfs.mwsdk.provisioning.listener.PushServiceListener;

/** Provisioning calls of the SDK: replenishment of a card's transaction credentials. */
public interface ProvisioningBusinessService {
    void sendRequestForReplenishment(String tokenizedCardId, PushServiceListener listener, boolean forced);
}
