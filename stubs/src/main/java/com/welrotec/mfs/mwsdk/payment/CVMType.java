// Stand-in for the wallet vendor SDK's CVMType (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.payment;

public enum CVMType {
    NONE, WALLET_PIN, BIOMETRICS, DEVICE_KEYGUARD;
}
