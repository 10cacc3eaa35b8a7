package app.cardpayment.dcbp;

/**
 * The terminal's CVM Results (9F34) for an M/Chip transaction. Byte 1 is the CVM performed,
 * byte 3 the result (02 successful).
 */
public final class MchipCardData {

    private static final int NO_CVM_REQUIRED = 0x1F;
    private static final int PLAINTEXT_PIN_BY_ICC = 0x01;
    private static final byte SUCCESSFUL = 0x02;

    private final byte[] cvmResults;
    private final MagstripeCardData terminalSupport;

    private MchipCardData(byte[] cvmResults, MagstripeCardData terminalSupport) {
        this.cvmResults = cvmResults;
        this.terminalSupport = terminalSupport;
    }

    public static MchipCardData fromCvmResults(byte[] cvmResults, MagstripeCardData terminalSupport) {
        return new MchipCardData(cvmResults, terminalSupport);
    }

    /**
     * Low value when the terminal asked for no CVM and did not require CD-CVM.
     */
    public boolean isLowValue() {
        return (cvmResults[0] & 0x3F) == NO_CVM_REQUIRED && !terminalSupport.isHighValue();
    }

    /**
     * A mobile card's CD-CVM is reported to the terminal as "plaintext PIN verified by ICC".
     */
    public boolean isCdCvmPerformed() {
        return (cvmResults[0] & 0x3F) == PLAINTEXT_PIN_BY_ICC && cvmResults[2] == SUCCESSFUL;
    }

    public boolean isPinCvm() {
        return isCdCvmPerformed();
    }
}
