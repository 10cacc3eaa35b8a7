/*
 * Splits a fixed 54-byte message into a 14-byte header, a 32-byte payload and an 8-byte trailer.
 */
package app.cardpayment.dcbp;

import java.util.Arrays;

class RnsMessage {
    private final byte[] header;
    private final byte[] payload;
    private final byte[] trailer;

    public RnsMessage(byte[] message) {
        // Null input and any length other than exactly 54 bytes are rejected.
        if (message == null || message.length != 54) {
            throw new IllegalArgumentException("RNS message is shorter than 54");
        }

        this.header = Arrays.copyOfRange(message, 0, 14);
        this.payload = Arrays.copyOfRange(message, 14, 46);
        this.trailer = Arrays.copyOfRange(message, 46, 54);
    }

    /**
     * The getters hand out the stored arrays themselves, not copies.
     */
    public byte[] getPayload() {
        return payload;
    }

    public byte[] getTrailer() {
        return trailer;
    }

    public byte[] getHeader() {
        return header;
    }
}
