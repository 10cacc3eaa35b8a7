// Stand-in for the wallet vendor SDK's DeactivationStatusCode (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.payment.engine;

public enum DeactivationStatusCode {
    DEACTIVATED, DEACTIVATION_FAILED, CARD_DELETED
}
