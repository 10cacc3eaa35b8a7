// Stand-in for the wallet vendor SDK's ProvisioningServiceError (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.provisioning.model;

/** An error of the provisioning service: SDK code, provider (CPS) code, HTTP status and details. */
public final class ProvisioningServiceError {
    private final ProvisioningServiceErrorCodes sdkErrorCode;
    private final int cpsErrorCode;
    private final int httpStatusCode;
    private final Exception causingException;
    private final String errorMessage;
    private final Object additionalInfo;

    public ProvisioningServiceError(ProvisioningServiceErrorCodes sdkErrorCode, int cpsErrorCode, int httpStatusCode,
                                    Exception causingException, String errorMessage, Object additionalInfo) {
        this.sdkErrorCode = sdkErrorCode;
        this.cpsErrorCode = cpsErrorCode;
        this.httpStatusCode = httpStatusCode;
        this.causingException = causingException;
        this.errorMessage = errorMessage;
        this.additionalInfo = additionalInfo;
    }

    public ProvisioningServiceError(ProvisioningServiceErrorCodes sdkErrorCode, int cpsErrorCode, int httpStatusCode,
                                    Exception causingException, String errorMessage, Object additionalInfo,
                                    String digitalCardId) {
        this(sdkErrorCode, cpsErrorCode, httpStatusCode, causingException, errorMessage, additionalInfo);
    }

    public ProvisioningServiceErrorCodes getSdkErrorCode() {
        return sdkErrorCode;
    }

    public int getCpsErrorCode() {
        return cpsErrorCode;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    public Exception getCausingException() {
        return causingException;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public Object getAdditionalInfo() {
        return additionalInfo;
    }
}
