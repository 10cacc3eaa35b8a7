package bytes;

public interface HeaderSupplier {

    /**
     * Returns the header bytes.
     *
     * @return the header
     */
    byte[] getHeader();
}
