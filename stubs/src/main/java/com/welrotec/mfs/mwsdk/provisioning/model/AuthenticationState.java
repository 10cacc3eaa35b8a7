// Stand-in for the wallet vendor SDK's AuthenticationState (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.provisioning.model;

public enum AuthenticationState {
    NOT_AUTHENTICATED, AUTHENTICATED;
}
