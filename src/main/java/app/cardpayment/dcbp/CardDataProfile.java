/*
 * Immutable record of one card profile: a label, a description, a format byte, two flags and
 * several ByteBlock payloads. All of them are set once in the constructor and read through
 * getters, and the random block is the only value the constructor may replace.
 */
package app.cardpayment.dcbp;

class CardDataProfile {
    /**
     * Format codes checked by the constructor, which compares against the literals 1 and 3 rather
     * than these names.
     */
    public static final byte FORMAT_MCHIP = 1;
    public static final byte FORMAT_PPMC_DSRP = 3;
    /**
     * Matches the eight-byte length the constructor allocates for every other format.
     */
    private static final int DEFAULT_RANDOM_LENGTH = 8;
    private final ByteBlock cardData;
    private final String description;
    private final byte format;
    private final boolean forceOnline;
    private final String label;
    private final ByteBlock issuerData;
    private final ByteBlock primaryData;
    private final ByteBlock randomData;
    private final boolean retryAllowed;
    private final ByteBlock secondaryData;
    private final ByteBlock track2Data;

    /**
     * Argument order differs from field order, and secondary data comes before primary data. For
     * example, format 2 with any randomData stores a new ofLength(8) block, while format 1 keeps
     * the argument, even when it is null.
     */
    public CardDataProfile(String label, ByteBlock secondaryData, ByteBlock primaryData, byte format, ByteBlock randomData, boolean forceOnline, boolean retryAllowed, ByteBlock track2Data, ByteBlock cardData, ByteBlock issuerData, String description) {
        this.label = label;
        this.secondaryData = secondaryData;
        this.primaryData = primaryData;
        this.format = format;
        // Only the M/Chip and PPMC DSRP formats keep the given block; others get a fresh 8-byte one.
        if (format != 1 && format != 3) {
            randomData = ByteBlock.ofLength(8);
        }
        this.randomData = randomData;
        this.forceOnline = forceOnline;
        this.retryAllowed = retryAllowed;
        this.track2Data = track2Data;
        this.cardData = cardData;
        this.issuerData = issuerData;
        this.description = description;
    }

    public ByteBlock getCardData() {
        return this.cardData;
    }

    public ByteBlock getPrimaryData() {
        return this.primaryData;
    }

    public byte getFormat() {
        return this.format;
    }

    public ByteBlock getIssuerData() {
        return this.issuerData;
    }

    public ByteBlock getTrack2Data() {
        return this.track2Data;
    }

    public String getLabel() {
        return this.label;
    }

    public String getDescription() {
        return this.description;
    }

    public ByteBlock getSecondaryData() {
        return this.secondaryData;
    }
}
