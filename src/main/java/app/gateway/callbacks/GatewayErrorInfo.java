package app.gateway.callbacks;

import com.welrotec.mfs.mwsdk.mobilegateway.MobileGatewayError;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.MGErrorCode;

/**
 * An error of the mobile gateway as the listeners get it: the SDK error code, or the status code
 * that the gateway server answered, with its message.
 */
public final class GatewayErrorInfo implements MobileGatewayError {
    public final MGErrorCode errorCode;
    public final String statusCode;
    public final String message;

    public GatewayErrorInfo(MGErrorCode errorCode, String message) {
        this.errorCode = errorCode;
        this.statusCode = null;
        this.message = message;
    }

    public GatewayErrorInfo(String statusCode, String message) {
        this.errorCode = MGErrorCode.SERVER_ERROR;
        this.statusCode = statusCode;
        this.message = message;
    }

    public MGErrorCode getErrorCode() {
        return errorCode;
    }

    public String getStatusCode() {
        return statusCode;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
