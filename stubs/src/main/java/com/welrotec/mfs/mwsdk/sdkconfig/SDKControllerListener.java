// Stand-in for the wallet vendor SDK's SDKControllerListener (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.sdkconfig;

public interface SDKControllerListener {
    void onSetupProgress(SDKSetupProgressState state, String message);

    void onSetupComplete();

    void onError(SDKError error);
}
