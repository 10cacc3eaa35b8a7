// Stand-in for the wallet vendor SDK's CVMType (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.payment;

public enum CVMType {
    NONE(0), WALLET_PIN(1), BIOMETRICS(2), DEVICE_KEYGUARD(3);

    private final int value;

    CVMType(int value) {
        this.value = value;
    }

    /**
     * The code the wallet keeps for the method.
     */
    public int getValue() {
        return value;
    }
}
