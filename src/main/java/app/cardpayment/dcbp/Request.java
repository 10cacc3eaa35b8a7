package app.cardpayment.dcbp;

/**
 * Context the wallet set for the next payment: an optional amount limit (primary data, BCD) and
 * its currency (secondary data) within which no CVM is needed.
 */
public class Request {

    private ByteBlock primaryData;
    private ByteBlock secondaryData;
    private boolean noCvmAllowed;

    public Request(ByteBlock primaryData, ByteBlock secondaryData, boolean noCvmAllowed) {
        this.primaryData = primaryData;
        this.secondaryData = secondaryData;
        this.noCvmAllowed = noCvmAllowed;
    }

    public ByteBlock getPrimaryData() {
        return primaryData;
    }

    /**
     * Data a passport/eID call sets or updates (SetPassportDataRequest, UpdatePassportDataRequest).
     */
    public void setPrimaryData(ByteBlock primaryData) {
        this.primaryData = primaryData;
    }

    public ByteBlock getSecondaryData() {
        return secondaryData;
    }

    public boolean isNoCvmAllowed() {
        return noCvmAllowed;
    }

    public ByteBlock getPrimaryKey() {
        return primaryData;
    }

    public ByteBlock getSecondaryKey() {
        return secondaryData;
    }

    /**
     * The wallet let the terminal rely on the phone's cardholder verification for payments within
     * the context.
     */
    public boolean isCdCvmDelegated() {
        return noCvmAllowed;
    }

    /**
     * Wipes the context once the payment is over.
     */
    public void release() {
        ByteUtils.wipe(primaryData);
        ByteUtils.wipe(secondaryData);
        primaryData = null;
        secondaryData = null;
        noCvmAllowed = false;
    }

    /**
     * Ends the exchange the request served: its data is wiped as in release.
     */
    public void finish() {
        release();
    }
}
