// Stand-in for the wallet vendor SDK's WalletSecureEnrollmentErrorCodes (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.provisioning.model;

public enum WalletSecureEnrollmentErrorCodes {
    WSE_STORAGE_ACCESS_ERROR, WSE_SERVER_ERROR, WSE_INTERNAL_ERROR;
}
