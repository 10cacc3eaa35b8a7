package core;

/**
 * A provisioning request that cannot be built or sent.
 */
public class ProvisioningException extends Exception {
    public ProvisioningException(String message) {
        super(message);
    }
}
