/*
 * Adds a label to ProvisioningData and carries two shared static counters.
 */
package app.device;

public final class ConfigEntry extends ProvisioningData {

    public static int instanceStep = 1;
    public static int instanceCount;

    public String label;

    public ConfigEntry(int paramInt) {
        super(paramInt);
    }

}
