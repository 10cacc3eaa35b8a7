// Stand-in for the wallet vendor SDK's BuildConfig (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk;

public final class BuildConfig {
    public static final boolean DEBUG = false;

    private BuildConfig() {
    }
}
