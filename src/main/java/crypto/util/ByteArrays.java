package crypto.util;

public final class ByteArrays {

    private ByteArrays() {
    }

    // A copy of the array, or null for null.
    public static byte[] copy(byte[] data) {
        return data == null ? null : data.clone();
    }
}
