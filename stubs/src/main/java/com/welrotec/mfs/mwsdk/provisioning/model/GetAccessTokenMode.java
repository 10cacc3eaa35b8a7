// Stand-in for the wallet vendor SDK's GetAccessTokenMode (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.provisioning.model;

public enum GetAccessTokenMode {
    NORMAL, REFRESH;
}
