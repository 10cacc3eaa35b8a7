package common;

/** Severity names of the messages in a provisioning response. */
public final class ProvisioningResponse {
    public static final String CLASSIFICATION_WARNING = "WARNING";
    public static final String CLASSIFICATION_INFO = "INFO";
    public static final String CLASSIFICATION_ERROR = "ERROR";

    private ProvisioningResponse() {
    }
}
