package app.network;

import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.MGErrorCode;

/** A gateway request that could not be made (for example, no network): the SDK's error code. */
public final class GatewayException extends Exception {
    private final MGErrorCode errorCode;

    public GatewayException(MGErrorCode errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public MGErrorCode getErrorCode() {
        return errorCode;
    }
}
