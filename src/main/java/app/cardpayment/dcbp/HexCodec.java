/*
 * Converts between bytes and upper-case hex text; decode also reads lower-case digits because
 * Character.digit accepts both cases.
 */
package app.cardpayment.dcbp;

/**
 * Upper-case hex text to and from bytes.
 */
public final class HexCodec {

    private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

    private HexCodec() {
    }

    public static String toHex(byte[] data) {
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            // Masking after the shift drops the sign bits of negative bytes; e.g. (byte) 0x9F
            // gives digits 9 and F rather than a negative index.
            out[2 * i] = DIGITS[(data[i] >> 4) & 0x0F];
            out[2 * i + 1] = DIGITS[data[i] & 0x0F];
        }
        return new String(out);
    }

    /**
     * Returns the hex text as its ASCII bytes.
     */
    public static byte[] encode(byte[] data) {
        return toHex(data).getBytes(java.nio.charset.StandardCharsets.US_ASCII);
    }

    public static byte[] decode(String hex) {
        // Two hex digits make one byte, so odd-length text is refused before any parsing.
        if (hex.length() % 2 != 0) {
            throw new InvalidInputException("Odd hex length");
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(hex.charAt(2 * i), 16);
            int lo = Character.digit(hex.charAt(2 * i + 1), 16);
            // Character.digit returns -1 for a non-hex character, e.g. the G in "9G".
            if (hi < 0 || lo < 0) {
                throw new InvalidInputException("Not a hex string");
            }
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }
}
