/*
 * Reads the length field of a BER-TLV element at a given offset. readLength returns the decoded
 * length. lengthSize returns how many bytes that field takes, so the value starts at offset plus
 * lengthSize.
 */
package app.cardpayment.dcbp;

public class TlvLengthUtil {
    /**
     * A first byte from 0x01 to 0x7F is the length itself. A first byte from 0x81 to 0x84 means
     * that many following bytes hold a big-endian length; for example, 82 01 2C gives 0x012C,
     * which is 300. Any other first byte, such as 0x00, 0x80 or 0x85, is returned as its unsigned
     * value.
     */
    public static int readLength(byte[] data, int offset) {
        byte b = data[offset];
        if (b>0 && (0xFF&b)<0x80) {
            return 0xFF&b;
        }
        if (b==(byte)0x81) {
            return 0xFF&data[offset+1];
        }
        if (b==(byte)0x82) {
            return ((0xFF&data[offset+1])<<8)|(0xFF&data[offset+2]);
        }
        if (b==(byte)0x83) {
            return ((0xFF&data[offset+1])<<16)
                    | ((0xFF&data[offset+2])<<8)
                    | (0xFF&data[offset+3]);
        }
        if (b==(byte)0x84) {
            // Four length bytes can set bit 31, and then the int comes out negative; for example,
            // 84 80 00 00 00 gives Integer.MIN_VALUE.
            return ((0xFF&data[offset+1])<<24)
                    | ((0xFF&data[offset+2])<<16)
                    | ((0xFF&data[offset+3])<<8)
                    | (0xFF&data[offset+4]);
        }
        return 0xFF&b;
    }

    /**
     * The result counts the first byte plus the length bytes that follow it. For example, 0x82
     * gives 3, and every short-form or unrecognised first byte gives 1. This matches the branches
     * in readLength.
     */
    public static int lengthSize(byte[] data, int offset) {
        byte b = data[offset];
        if (b==(byte)0x81) {
            return 2;
        }
        if (b==(byte)0x82) {
            return 3;
        }
        if (b==(byte)0x83) {
            return 4;
        }
        if (b==(byte)0x84) {
            return 5;
        }
        return 1;
    }
}
