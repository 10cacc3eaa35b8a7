/*
 * Holds one shared ProvisioningResponse, created once when the class loads.
 */
package crypto.keys3;

public final class SecretKeyHolder {

    public static final ProvisioningResponse defaultKeys = new ProvisioningResponse();
}
