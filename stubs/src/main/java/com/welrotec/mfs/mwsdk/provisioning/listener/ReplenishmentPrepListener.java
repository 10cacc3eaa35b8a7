// Stand-in for the wallet vendor SDK's ReplenishmentPrepListener (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.provisioning.listener;

import com.welrotec.mfs.mwsdk.provisioning.model.ReplenishmentPrepStatus;
import com.welrotec.mfs.mwsdk.sdkconfig.SDKError;

public interface ReplenishmentPrepListener {
    void onPreparationFailed(SDKError<ReplenishmentPrepStatus> error);
}
