package app.cardpayment.dcbp;

/**
 * Transaction value level
 */
public enum TransactionValueLevel {

    /**
     * Low transaction value
     */
    LOW_VALUE,

    /**
     * High transaction value
     */
    HIGH_VALUE,

    /**
     * Unknown transaction value
     */
    UNKNOWN;

    /**
     * Transaction value level based on the card data
     *
     * @param mchipCardData card data, may be null
     * @return transaction value level, UNKNOWN when no data is given
     */
    public static TransactionValueLevel fromTransactionStatus(MchipCardData mchipCardData) {

        if (mchipCardData == null) {
            return UNKNOWN;
        }

        // Anything that is not low value counts as high; UNKNOWN is returned only for null data.
        return mchipCardData.isLowValue() ? LOW_VALUE : HIGH_VALUE;
    }

    /**
     * Transaction value level based on the card data and limits
     *
     * @param magstripeCardData card data, used when the limits are missing or not available
     * @param transactionLimits transaction limits, may be null
     * @return transaction value level
     */
    public static TransactionValueLevel fromCardAndLimits(MagstripeCardData magstripeCardData, TransactionLimits transactionLimits) {

        // A null magstripeCardData throws here when the limits are unusable.
        if (transactionLimits == null || !transactionLimits.isAvailable()) {

            // no usable limits, fall back to the card data
            return magstripeCardData.isHighValue() ? HIGH_VALUE : UNKNOWN;
        }

        // Low is tested before high, so limits that report both give LOW_VALUE.
        if (transactionLimits.isLowValue()) {
            return LOW_VALUE;
        }

        if (transactionLimits.isHighValue()) {
            return HIGH_VALUE;
        }

        return UNKNOWN;
    }
}
