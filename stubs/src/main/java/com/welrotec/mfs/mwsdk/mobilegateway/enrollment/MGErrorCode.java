// Stand-in for the wallet vendor SDK's MGErrorCode (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.mobilegateway.enrollment;

public enum MGErrorCode {
    NO_INTERNET, CONTEXT_MISSING_ERROR, BLOCKED_SECURE_WALLET_ENROLLMENT_REQUIRED, SERVER_RESPONSE_JSON_ERROR, INTERNAL_ERROR, UNEXPECTED_INTERNAL_ERROR, SERVER_ERROR, DEVICE_SUSPICIOUS;
}
