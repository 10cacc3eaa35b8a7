// Stand-in for the wallet vendor SDK's CHVerificationMethod (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.payment;

public enum CHVerificationMethod {
    NONE, WALLET_PIN, BIOMETRICS, DEVICE_KEYGUARD;
}
