package app.cardpayment.dcbp;

import java.util.Arrays;

/**
 * GENERATE AC command (80 AE) with the CDOL1 related data of a contactless M/Chip card:
 * 9F02 amount (6), 9F03 other amount (6), 9F1A terminal country (2), 95 TVR (5), 5F2A currency (2),
 * 9A date (3), 9C type (1), 9F37 unpredictable number (4), 9F35 terminal type (1), 9F45 data
 * authentication code (2), 9F4C ICC dynamic number (8), 9F34 CVM results (3), then any further
 * data the profile's CDOL1 asks for.
 */
public final class GenerateAcCommand {

    static final int MIN_CDOL1_LENGTH = 43;

    public final byte[] cdol1Data;
    public final byte[] authorizedAmount;
    public final byte[] otherAmount;
    public final byte[] terminalCountryCode;
    public final byte[] terminalVerificationResults;
    public final byte[] transactionCurrencyCode;
    public final byte[] transactionDate;
    public final byte[] transactionType;
    public final byte[] unpredictableNumber;
    public final byte[] terminalType;
    public final byte[] cvmResults;
    public final byte[] merchantCategoryCode;
    public final boolean acRequested;
    public final boolean tcRequested;
    public final boolean arqcRequested;
    public final boolean cdaRequested;

    private GenerateAcCommand(byte p1, byte[] data, TlvData terminalData) {
        this.cdol1Data = data;
        this.authorizedAmount = Arrays.copyOfRange(data, 0, 6);
        this.otherAmount = Arrays.copyOfRange(data, 6, 12);
        this.terminalCountryCode = Arrays.copyOfRange(data, 12, 14);
        this.terminalVerificationResults = Arrays.copyOfRange(data, 14, 19);
        this.transactionCurrencyCode = Arrays.copyOfRange(data, 19, 21);
        this.transactionDate = Arrays.copyOfRange(data, 21, 24);
        this.transactionType = Arrays.copyOfRange(data, 24, 25);
        this.unpredictableNumber = Arrays.copyOfRange(data, 25, 29);
        this.terminalType = Arrays.copyOfRange(data, 29, 30);
        this.cvmResults = Arrays.copyOfRange(data, 40, 43);
        this.merchantCategoryCode = terminalData.getValue("9F15");
        // Bits 8-7 of P1: 00 AAC, 01 TC, 10 ARQC; bit 5 asks for CDA.
        int type = (p1 & 0xC0) >> 6;
        this.acRequested = type == 0;
        this.tcRequested = type == 1;
        this.arqcRequested = type == 2;
        this.cdaRequested = (p1 & 0x10) == 0x10;
    }

    /**
     * Reads the command APDU, with the merchant category code (9F15) from the terminal data of GET
     * PROCESSING OPTIONS; throws WrongLengthException when the data is not the CDOL1 length.
     */
    public static GenerateAcCommand of(byte[] apdu, int cdol1Length, TlvData terminalData) {
        int lc = apdu.length > 4 ? apdu[4] & 0xFF : 0;
        if (apdu.length < 5 + lc || lc != cdol1Length || lc < MIN_CDOL1_LENGTH) {
            throw new WrongLengthException("CDOL1 data length " + lc);
        }
        return new GenerateAcCommand(apdu[2], Arrays.copyOfRange(apdu, 5, 5 + lc), terminalData);
    }
}
