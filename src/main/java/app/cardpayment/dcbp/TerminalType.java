/*
 * Maps the first byte of a terminal-type value to a category by its two hex digits: the high digit
 * picks the operator, the low digit the environment.
 */
package app.cardpayment.dcbp;

/**
 * Terminal Type (9F35): 2x merchant attended/unattended per the second digit, 1x financial
 * institution, 3x cardholder.
 */
public enum TerminalType {
    FINANCIAL_INSTITUTION, MERCHANT_ATTENDED, MERCHANT_UNATTENDED, CARDHOLDER, UNKNOWN;

    public static TerminalType of(byte[] terminalType) {
        if (terminalType == null || terminalType.length == 0) {
            return UNKNOWN;
        }
        // Masking with 0xFF stops bytes at or above 0x80 from going negative, so their high digit
        // is 8 to 15 and they fall through to UNKNOWN.
        int value = terminalType[0] & 0xFF;
        int operator = value >> 4;
        int environment = value & 0x0F;
        if (operator == 1) {
            return FINANCIAL_INSTITUTION;
        }
        if (operator == 2) {
            // 0x22 gives operator 2, environment 2, so MERCHANT_ATTENDED; 0x25 gives
            // MERCHANT_UNATTENDED.
            return environment <= 3 ? MERCHANT_ATTENDED : MERCHANT_UNATTENDED;
        }
        if (operator == 3) {
            return CARDHOLDER;
        }
        return UNKNOWN;
    }
}
