// Stand-in for the wallet vendor SDK's SDKSetupProgressState (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.sdkconfig;

public enum SDKSetupProgressState {
    STARTED, IN_PROGRESS, COMPLETED;
}
