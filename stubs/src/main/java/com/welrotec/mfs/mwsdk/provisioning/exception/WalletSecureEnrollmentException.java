// Stand-in for the wallet vendor SDK's WalletSecureEnrollmentException (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.provisioning.exception;

import com.welrotec.mfs.mwsdk.provisioning.model.WalletSecureEnrollmentErrorCodes;

import java.util.Map;

/** Raised when the secure enrolment of the wallet can't be done. */
public class WalletSecureEnrollmentException extends Exception {
    private final WalletSecureEnrollmentErrorCodes sdkErrorCode;
    private final int httpStatusCode;
    private final int cpsErrorCode;
    private final Map<String, String> statusAdditionalInfo;

    public WalletSecureEnrollmentException(WalletSecureEnrollmentErrorCodes sdkErrorCode, int httpStatusCode,
                                           int cpsErrorCode, String message, Map<String, String> statusAdditionalInfo) {
        super(message);
        this.sdkErrorCode = sdkErrorCode;
        this.httpStatusCode = httpStatusCode;
        this.cpsErrorCode = cpsErrorCode;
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
        return getMessage();
    }

    public Map<String, String> getStatusAdditionalInfo() {
        return statusAdditionalInfo;
    }
}
