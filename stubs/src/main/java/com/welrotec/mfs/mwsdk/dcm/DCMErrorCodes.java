// Stand-in for the wallet vendor SDK's DCMErrorCodes (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.dcm;

public enum DCMErrorCodes {
    CARD_NOT_FOUND, NO_DEFAULT_CARD, INTERNAL_ERROR, CDCVM_NOT_INITIALIZED;
}
