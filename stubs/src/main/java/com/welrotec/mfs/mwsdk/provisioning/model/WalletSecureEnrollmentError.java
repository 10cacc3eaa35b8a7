// Stand-in for the wallet vendor SDK's WalletSecureEnrollmentError (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.provisioning.model;

import java.util.Map;

/** Why the secure enrolment of the wallet failed. */
public final class WalletSecureEnrollmentError {
    private final WalletSecureEnrollmentErrorCodes sdkErrorCode;
    private final int httpStatusCode;
    private final int cpsErrorCode;
    private final String errorMessage;
    private final Map<String, String> statusAdditionalInfo;

    public WalletSecureEnrollmentError(WalletSecureEnrollmentErrorCodes sdkErrorCode, int httpStatusCode, int cpsErrorCode,
                                       String errorMessage, Map<String, String> statusAdditionalInfo) {
        this.sdkErrorCode = sdkErrorCode;
        this.httpStatusCode = httpStatusCode;
        this.cpsErrorCode = cpsErrorCode;
        this.errorMessage = errorMessage;
        this.statusAdditionalInfo = statusAdditionalInfo;
    }

    public WalletSecureEnrollmentErrorCodes getSdkErrorCode() {
        return sdkErrorCode;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    public int getCpsErrorCode() {
        return cpsErrorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public Map<String, String> getStatusAdditionalInfo() {
        return statusAdditionalInfo;
    }
}
