package app.device;

import java.util.Map;

/**
 * Base of what the token provider's server answers to a provisioning request: the status code and,
 * for a failure, the error message, the raw body and whether the request may be retried.
 */
public abstract class ProvisioningData {
    private final int statusCode;
    private String errorMessage;
    private String responseBody;
    private int retryAllowed;
    private int subCode;
    private Map<String, String> details;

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

    /** The server's error message (provisioning.TokenRequestTask's name for it). */
    public String getMessage() {
        return errorMessage;
    }

    /** The server's finer error code. */
    public int getSubCode() {
        return subCode;
    }

    /** Details the server added to its error, by name. */
    public Map<String, String> getDetails() {
        return details;
    }

    /** What the server said about a failed request (TokenResponseParser). */
    void setError(String message, int subCode, String body, Map<String, String> details) {
        this.errorMessage = message;
        this.subCode = subCode;
        this.responseBody = body;
        this.details = details;
    }

    /** 1 when the server allows the request to be sent again, 0 otherwise. */
    public int isRetryAllowed() {
        return retryAllowed;
    }
}
