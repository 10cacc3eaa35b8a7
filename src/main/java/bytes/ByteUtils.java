package bytes;

/** Byte array helpers of the SDK. */
public final class ByteUtils {
    private ByteUtils() {
    }

    public static boolean isEmpty(byte[] data) {
        return data == null || data.length == 0;
    }
}
