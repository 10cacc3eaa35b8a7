/*
 * Combines a card's PIN CVM flag with optional terminal risk data into YES, NO or UNKNOWN.
 */
package app.cardpayment.dcbp;

public enum VerificationResult {
    YES, NO, UNKNOWN;

    /**
     * A set terminal flag or a PIN CVM gives YES. Otherwise the result is NO, whether or not the
     * terminal data is non-zero, so this method never returns UNKNOWN.
     */
    public static VerificationResult forMagstripe(MagstripeCardData track1Data, TerminalRiskData terminalRiskData) {
        boolean isPinCvm = track1Data.isPinCvm();

        if (terminalRiskData != null) {
            if (terminalRiskData.isFlagSet()) {
                return YES;
            } else if (isPinCvm) {
                return YES;
            } else if (terminalRiskData.hasNonZeroData()) {
                return NO;
            }
        }
        return isPinCvm ? YES : NO;
    }

    /**
     * Without terminal data, a card without PIN CVM gives UNKNOWN rather than NO. With terminal
     * data, a set flag or a PIN CVM gives YES.
     */
    public static VerificationResult forMchip(MchipCardData getDataForEmvPayment, TerminalRiskData terminalRiskData) {
        boolean isPinCvm = getDataForEmvPayment.isPinCvm();
        if (terminalRiskData != null) {
            return terminalRiskData.isFlagSet() || isPinCvm ? YES : NO;
        } else {
            return isPinCvm ? YES : UNKNOWN;
        }
    }
}
