package app.cardpayment.dcbp;

import java.util.Arrays;

/**
 * One level of BER-TLV data: finds the value of a tag among the objects at that level.
 */
public final class TlvNode {

    private final byte[] data;

    private TlvNode(byte[] data) {
        this.data = data;
    }

    /**
     * Returns null for null input.
     */
    public static TlvNode parse(byte[] data) {
        return data == null ? null : new TlvNode(data);
    }

    /**
     * Returns the value of the first object with this tag, or null when there is none or the data
     * is malformed.
     */
    public byte[] findValue(byte[] tag) {
        int position = 0;
        try {
            while (position < data.length) {
                int tagStart = position;
                if ((data[position] & 0x1F) == 0x1F) {
                    position++;
                    while ((data[position] & 0x80) == 0x80) {
                        position++;
                    }
                }
                position++;
                byte[] found = Arrays.copyOfRange(data, tagStart, position);
                int length = TlvLengthUtil.readLength(data, position);
                position += TlvLengthUtil.lengthSize(data, position);
                if (position + length > data.length) {
                    return null;
                }
                if (Arrays.equals(found, tag)) {
                    return Arrays.copyOfRange(data, position, position + length);
                }
                position += length;
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            return null;
        }
        return null;
    }
}
