// Stand-in for the wallet vendor SDK's SDKEnv (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk;

public final class SDKEnv {
    public static final boolean DEBUG = false;
    public static final String SDK_VERSION = "6.6.0";

    private SDKEnv() {
    }
}
