/*
 * Factory methods for two-byte ISO 7816 status words (SW1, SW2) that end card responses. Each call
 * returns a new array, so a caller that changes or concatenates one never affects another.
 */
package app.cardpayment.dcbp;

/**
 * ISO 7816 status words the card answers with.
 */
public final class ErrorMessages {

    private ErrorMessages() {
    }

    public static byte[] success() {
        // The cast is needed because 0x90 is above the byte range; every value of 0x80 or more
        // below is written the same way.
        return new byte[]{(byte) 0x90, 0x00};
    }

    public static byte[] conditionsOfUseNotSatisfied() {
        return new byte[]{0x69, (byte) 0x85};
    }

    public static byte[] wrongParameterP1P2() {
        return new byte[]{0x6A, (byte) 0x86};
    }

    public static byte[] wrongDataLength() {
        return new byte[]{0x67, 0x00};
    }

    public static byte[] referencedDataNotFound() {
        return new byte[]{0x6A, (byte) 0x88};
    }

    public static byte[] fileNotFound() {
        return new byte[]{0x6A, (byte) 0x82};
    }

    public static byte[] recordNotFound() {
        return new byte[]{0x6A, (byte) 0x83};
    }

    public static byte[] insNotSupported() {
        return new byte[]{0x6D, 0x00};
    }

    public static byte[] claNotSupported() {
        return new byte[]{0x6E, 0x00};
    }
}
