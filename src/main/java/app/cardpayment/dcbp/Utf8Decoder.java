/*
 * Decodes bytes as UTF-8 and passes null through; malformed sequences become the replacement
 * character instead of throwing.
 */
package app.cardpayment.dcbp;

import java.nio.charset.Charset;

public class Utf8Decoder {
    public static String decodeUtf8(byte[] bytes) {
        return decode(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }

    private static String decode(byte[] bytes, Charset charset) {
        if (bytes == null) {
            return null;
        }
        return new String(bytes, charset);
    }
}
