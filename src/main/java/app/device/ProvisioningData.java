package app.device;

/**
 * Base of what the token provider's server answers to a provisioning request: the status code and,
 * for a failure, the error message, the raw body and whether the request may be retried.
 */
public abstract class ProvisioningData {
    private final int statusCode;
    private String errorMessage;
    private String responseBody;
    private int retryAllowed;

    protected ProvisioningData(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getResponseBody() {
        return responseBody;
    }

    /** 1 when the server allows the request to be sent again, 0 otherwise. */
    public int isRetryAllowed() {
        return retryAllowed;
    }
}
