package app.device;

public final class BinaryRecord extends ProvisioningData {

    public static int recordTotal;
    public static int recordStep = 1;

    public String label;

    public byte[] bytes;

    // Read by provisioning.VasProvisioningService: the record's text (the service instance's id) and its flow counters.
    public static int counterSeed = 1;
    public static int counterValue;

    public String payload;

    public BinaryRecord(int paramInt) {
        super(paramInt);
    }

}
