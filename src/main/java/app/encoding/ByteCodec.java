package app.encoding;

/**
 * Byte array helpers of the signing code.
 */
public final class ByteCodec {

    private ByteCodec() {
    }

    /**
     * A copy that the caller may keep; null stays null.
     */
    public static byte[] copy(byte[] bytes) {
        return bytes == null ? null : bytes.clone();
    }
}
