// Stand-in for the wallet vendor SDK's WalletPinErrorCode (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.dcm;

public enum WalletPinErrorCode {
    WRONG_PIN, PIN_BLOCKED, INTERNAL_ERROR;
}
