package app.device;

public final class BinaryRecord extends ProvisioningData {

    public static int recordTotal;
    public static int recordStep = 1;

    public String label;

    public byte[] bytes;

    public BinaryRecord(int paramInt) {
        super(paramInt);
    }

}
