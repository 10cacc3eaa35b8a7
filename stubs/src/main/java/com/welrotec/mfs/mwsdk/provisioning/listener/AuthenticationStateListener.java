// Stand-in for the wallet vendor SDK's AuthenticationStateListener (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.provisioning.listener;

import com.welrotec.mfs.mwsdk.provisioning.model.AuthenticationState;

public interface AuthenticationStateListener {
    void onSuccess(AuthenticationState state);
}
