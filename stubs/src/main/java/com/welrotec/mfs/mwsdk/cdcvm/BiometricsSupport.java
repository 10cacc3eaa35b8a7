// Stand-in for the wallet vendor SDK's BiometricsSupport (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.cdcvm;

public enum BiometricsSupport {
    SUPPORTED, NOT_SUPPORTED, NOT_ENROLLED;
}
