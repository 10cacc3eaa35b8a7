/*
 * Classifies a transaction from its processing code, merchant category code and AID. Transit
 * merchant codes take priority over the processing code.
 */
package app.cardpayment.dcbp;

public enum TransactionType2 {
    PURCHASE,
    REFUND,
    CASH_OR_CASH_BACK,
    TRANSIT,
    UNKNOWN;

    // the MERCHANT_CATEGORY_CODEs
    public final static char MERCHANT_CATEGORY_CODE_TRANSIT_7523 = 0x7523;
    public final static char MERCHANT_CATEGORY_CODE_TRANSIT_4111 = 0x4111;
    public final static char MERCHANT_CATEGORY_CODE_TRANSIT_4784 = 0x4784;
    public final static char MERCHANT_CATEGORY_CODE_TRANSIT_4131 = 0x4131;

    /**
     * The result is TRANSIT only when the AID is present and passes ByteUtils.isNonEmpty, and the
     * merchant code read by readShort at offset 0 equals one of the four constants. Otherwise the
     * processing code decides: 0x00 gives PURCHASE, 0x20 gives REFUND, 0x01 or 0x09 gives
     * CASH_OR_CASH_BACK, and anything else stays UNKNOWN. For example, code 0x20 with a transit
     * merchant code and a non-empty AID gives TRANSIT, not REFUND.
     */
    public static TransactionType2 of(byte processingCode, byte[] merchantCategoryCode, byte[] aid) {
        TransactionType2 type = UNKNOWN;
        if (aid != null && ByteUtils.isNonEmpty(aid)
                && merchantCategoryCode != null) {
            short mcc = ByteUtils.readShort(merchantCategoryCode, 0);
            // The short is widened with its sign, so a merchant code with its top bit set becomes
            // negative and can never match. All four constants are below 0x8000, so each of them
            // can match.
            if (mcc == MERCHANT_CATEGORY_CODE_TRANSIT_7523
                    || mcc == MERCHANT_CATEGORY_CODE_TRANSIT_4111
                    || mcc == MERCHANT_CATEGORY_CODE_TRANSIT_4784
                    || mcc == MERCHANT_CATEGORY_CODE_TRANSIT_4131) {
                type = TRANSIT;
            }
        }
        if (type == UNKNOWN) {
            switch (processingCode) {
                case 0x00: {
                    type = PURCHASE;
                    break;
                }
                case 0x20: {
                    type = REFUND;
                    break;
                }
                case 0x09:
                case 0x01: {
                    type = CASH_OR_CASH_BACK;
                    break;
                }
            }
        }
        return type;
    }
}
