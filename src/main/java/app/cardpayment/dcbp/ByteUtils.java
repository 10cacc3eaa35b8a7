package app.cardpayment.dcbp;

import java.util.Arrays;

/**
 * Byte helpers of the engine: wiping, joining and reading big-endian values.
 */
public final class ByteUtils {

    private ByteUtils() {
    }

    public static void wipe(ByteBlock value) {
        if (value != null) {
            value.clear();
        }
    }

    public static void wipe(byte[] value) {
        if (value != null) {
            Arrays.fill(value, (byte) 0);
        }
    }

    public static void clear(ByteBlock value) {
        wipe(value);
    }

    public static void clear(byte[] value) {
        wipe(value);
    }

    public static void clearBytes(byte[] value) {
        wipe(value);
    }

    public static boolean isNonEmpty(byte[] value) {
        return value != null && value.length > 0;
    }

    public static short readShort(byte[] data, int offset) {
        return (short) (((data[offset] & 0xFF) << 8) | (data[offset + 1] & 0xFF));
    }

    public static char toChar(byte[] sw) {
        return (char) readShort(sw, 0);
    }

    public static Character toCharacter(byte[] sw) {
        return toChar(sw);
    }

    public static byte[] concat(byte[] first, byte[] second) {
        byte[] out = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, out, first.length, second.length);
        return out;
    }

    /**
     * Joins the first length characters of the PAN with the track 2 tags, as hex text.
     */
    public static String combine(String pan, String tags, int length) {
        return pan.substring(0, length) + tags;
    }

    /**
     * ISO 9564 format 0: the PIN field XOR the PAN field, over the first length bytes.
     */
    public static byte[] combine(ByteBlock pinField, ByteBlock panField, int length) {
        byte[] out = new byte[length];
        for (int i = 0; i < length; i++) {
            out[i] = (byte) (pinField.byteAt(i) ^ panField.byteAt(i));
        }
        return out;
    }
}
