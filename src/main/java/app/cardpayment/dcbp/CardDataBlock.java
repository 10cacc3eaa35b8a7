/*
 * Holds the byte fields of one card data block: PAN, expiry date, service code, Track 2 data, CVV
 * data, AID, a one-byte indicator and a payload, tagged with a CardDataType. The only way to build
 * a block is through the two static factories, one for UCAF and one for DE55. Every field is
 * final, and the getters return the stored ByteBlock objects themselves.
 */
package app.cardpayment.dcbp;

public class CardDataBlock {
    private final ByteBlock pan;
    private final ByteBlock expiryDate;
    private final ByteBlock serviceCode;
    private final ByteBlock track2Data;
    private final ByteBlock cvvData;
    private final ByteBlock aid;
    private final ByteBlock indicator;
    private final ByteBlock data;
    private final CardDataType type;

    private CardDataBlock(ByteBlock pan, ByteBlock expiryDate, ByteBlock serviceCode,
                          ByteBlock track2Data, ByteBlock cvvData, ByteBlock aid,
                          ByteBlock indicator, ByteBlock data, CardDataType type) {
        this.pan = pan;
        this.expiryDate = expiryDate;
        this.serviceCode = serviceCode;
        this.track2Data = track2Data;
        this.cvvData = cvvData;
        this.aid = aid;
        this.indicator = indicator;
        this.data = data;
        this.type = type;
    }

    /**
     * Builds a UCAF block in which only the payload comes from the caller. Every other field is a
     * zero-filled placeholder, because Java zero-initialises new byte arrays: 6 bytes for the PAN,
     * 6 for expiry, 2 for service code, 5 for Track 2, 2 for CVV and 3 for the AID, plus a single
     * 0x00 indicator byte.
     */
    public static CardDataBlock create(ByteBlock data) {
        ByteBlock pan = ByteBlock.of(new byte[6]);
        ByteBlock expiryDate = ByteBlock.of(new byte[6]);
        ByteBlock serviceCode = ByteBlock.of(new byte[2]);
        ByteBlock track2Data = ByteBlock.of(new byte[5]);
        ByteBlock cvvData = ByteBlock.of(new byte[2]);
        ByteBlock aid = ByteBlock.of(new byte[3]);
        ByteBlock indicator = toByteValue((byte) 0x00);
        return new CardDataBlock(pan, expiryDate, serviceCode, track2Data,
                cvvData, aid, indicator, data, CardDataType.UCAF);
    }

    /**
     * Builds a DE55 block from the caller's card fields. Track 2 is still a 5-byte zero
     * placeholder, and the raw indicator byte is wrapped in a one-byte block; for example,
     * indicator 0x02 becomes the block {0x02}.
     */
    public static CardDataBlock createDe55(ByteBlock pan, ByteBlock expiryDate,
                                           ByteBlock serviceCode, ByteBlock cvvData,
                                           ByteBlock aid, ByteBlock data, byte indicator) {
        ByteBlock track2Data = ByteBlock.of(new byte[5]);
        ByteBlock indicatorB = toByteValue(indicator);
        return new CardDataBlock(pan, expiryDate, serviceCode, track2Data, cvvData, aid,
                indicatorB, data, CardDataType.DE55);
    }

    /**
     * Wraps one byte in a fresh one-element array, so each block gets its own indicator array.
     */
    private static ByteBlock toByteValue(byte value) {
        return ByteBlock.of(new byte[]{value});
    }

    public ByteBlock getPan() {
        return pan;
    }

    public ByteBlock getExpiryDate() {
        return expiryDate;
    }

    public CardDataType getType() {
        return type;
    }

    public ByteBlock getServiceCode() {
        return serviceCode;
    }

    public ByteBlock getCvvData() {
        return cvvData;
    }

    public ByteBlock getAid() {
        return aid;
    }

    public ByteBlock getIndicator() {
        return indicator;
    }

    public ByteBlock getTrack2Data() {
        return track2Data;
    }

    public ByteBlock getData() {
        return data;
    }
}
