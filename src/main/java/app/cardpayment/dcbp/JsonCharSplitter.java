package app.cardpayment.dcbp;

/**
 * Character helpers of the JSON layer.
 */
public final class JsonCharSplitter {

    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private JsonCharSplitter() {
    }

    /**
     * One byte a character: the form ByteTransformer writes a byte in.
     */
    public static byte[] split(char[] chars) {
        byte[] out = new byte[chars.length];
        for (int i = 0; i < chars.length; i++) {
            out[i] = (byte) chars[i];
        }
        return out;
    }

    /**
     * Two lower-case hex digits a byte.
     */
    public static char[] toHexChars(byte[] data) {
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            out[2 * i] = DIGITS[(data[i] >> 4) & 0x0F];
            out[2 * i + 1] = DIGITS[data[i] & 0x0F];
        }
        return out;
    }
}
