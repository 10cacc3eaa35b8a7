package secure.cipher;

import java.math.BigInteger;
import java.util.Arrays;

/**
 * Byte-array helpers of the payment SDK: hex text, framing and wiping of sensitive buffers.
 */
public final class HexEncoder {

    private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

    private HexEncoder() {
    }

    // Upper-case hex of the bytes; "" for null.
    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[2 * i] = DIGITS[(bytes[i] >> 4) & 0xf];
            out[2 * i + 1] = DIGITS[bytes[i] & 0xf];
        }
        return new String(out);
    }

    public static String encode(byte[] bytes) {
        return toHex(bytes);
    }

    // Hex of the int's four big-endian bytes.
    public static String encode(int value) {
        return toHex(toBytes(value, false));
    }

    // Bytes of a hex string (either case); an odd length or a non-hex digit is rejected.
    public static byte[] fromHex(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("odd hex length: " + hex.length());
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("not a hex digit at " + 2 * i);
            }
            out[i] = (byte) (high << 4 | low);
        }
        return out;
    }

    public static byte[] toBytes(String hex) {
        return fromHex(hex);
    }

    // Big-endian bytes of value: all four, or when compact the shortest two's-complement form
    // (5 -> 05, 200 -> 00 C8, (byte) 0x9F -> 9F).
    public static byte[] toBytes(int value, boolean compact) {
        if (compact) {
            return BigInteger.valueOf(value).toByteArray();
        }
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }

    // The arrays one after another; null arrays are skipped.
    public static byte[] concat(byte[]... arrays) {
        int total = 0;
        for (byte[] array : arrays) {
            if (array != null) {
                total += array.length;
            }
        }
        byte[] out = new byte[total];
        int position = 0;
        for (byte[] array : arrays) {
            if (array != null) {
                System.arraycopy(array, 0, out, position, array.length);
                position += array.length;
            }
        }
        return out;
    }

    public static String[] copyOf(String[] items) {
        return items == null ? null : items.clone();
    }

    public static boolean isEmpty(byte[] bytes) {
        return bytes == null || bytes.length == 0;
    }

    // Overwrites the bytes with zeros; null is ignored.
    public static void wipe(byte[] bytes) {
        if (bytes != null) {
            Arrays.fill(bytes, (byte) 0);
        }
    }

    public static void clear(byte[]... arrays) {
        if (arrays != null) {
            for (byte[] array : arrays) {
                wipe(array);
            }
        }
    }
}
