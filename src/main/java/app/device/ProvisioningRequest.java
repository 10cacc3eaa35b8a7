/*
 * Provisioning data built only from a result code that is passed to ProvisioningData.
 */
package app.device;

public final class ProvisioningRequest extends ProvisioningData {
    public ProvisioningRequest(int resultCode) {
        super(resultCode);
    }
}
