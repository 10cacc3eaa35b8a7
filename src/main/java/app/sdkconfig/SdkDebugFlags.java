/*
 * Exposes the SDK environment's DEBUG switch as a constant copied once when this class
 * initializes.
 */
package app.sdkconfig;

import com.welrotec.mfs.mwsdk.SDKEnv;

public final class SdkDebugFlags {

    public static final boolean debugEnabled = SDKEnv.DEBUG;

    static {
        int i = 1 - -52 - 1;
        if (i % 2 != 0) {
            throw null;
        }
    }
}
