/*
 * Wraps the eight-byte value of EMV tag 9F1D and answers two bit-level questions about it.
 */
package app.cardpayment.dcbp;

import java.util.Arrays;

public final class TerminalRiskData {
    public static final String TERMINAL_RISK_MANAGEMENT_DATA_TAG = "9F1D";
    final byte[] data;

    /**
     * Keeps the caller's array without copying it; null or any length other than 8 throws
     * InvalidDataException.
     */
    private TerminalRiskData(byte[] array) {
        if (array != null && array.length == 8) {
            this.data = array;
            return;
        }
        throw new InvalidDataException("Invalid Terminal Risk Management Data");
    }

    public static TerminalRiskData fromTlv(TlvData tlv) {
        return fromBytes(tlv.getValue(TERMINAL_RISK_MANAGEMENT_DATA_TAG));
    }

    public static TerminalRiskData fromBytes(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        return new TerminalRiskData(bytes);
    }

    /**
     * Tests bit 0x04 of the first byte; for example, 0x0C gives true and 0x08 gives false.
     */
    public final boolean isFlagSet() {
        return (this.data[0] & 4) == 4;
    }

    public final boolean hasNonZeroData() {
        return !Arrays.equals(this.data, new byte[8]);
    }
}
