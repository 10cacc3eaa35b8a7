package bytes;

public interface PayloadSupplier {

    /**
     * Returns the payload bytes.
     *
     * @return the payload
     */
    byte[] getPayload();
}
