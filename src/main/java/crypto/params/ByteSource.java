package crypto.params;

// Key bytes handed to a cipher or MAC: the first length bytes of the given array.
public final class ByteSource {

    public final byte[] key;

    public ByteSource(byte[] key, int length) {
        this.key = new byte[length];
        System.arraycopy(key, 0, this.key, 0, length);
    }
}
