package app.cardpayment.dcbp;

import java.util.Arrays;

/**
 * Zeroes key material once it has been used.
 */
public final class SecureWipe {

    private SecureWipe() {
    }

    public static void wipeBytes(byte[] data) {
        if (data != null) {
            Arrays.fill(data, (byte) 0);
        }
    }

    public static void wipeBlock(ByteBlock data) {
        if (data != null) {
            data.clear();
        }
    }
}
