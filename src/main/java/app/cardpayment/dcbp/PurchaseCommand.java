/*
 * Holds a magstripe-mode command's purchase values as raw byte arrays. The constructor keeps each
 * array reference as given, so changing an array afterwards changes what CvmEvaluator and
 * TransactionData read.
 */
package app.cardpayment.dcbp;

/**
 * The purchase values of a magstripe-mode command that the CVM rules (CvmEvaluator) and
 * TransactionData read.
 */
public final class PurchaseCommand {

    public final byte[] authorizedAmount;
    public final byte[] transactionCurrencyCode;
    public final byte[] terminalCountryCode;
    public final byte[] terminalType;
    public final byte[] merchantCategoryCode;
    /**
     * Used by MagstripeCardData.fromIndicator, which reads only the first byte and treats null or
     * empty as 0.
     */
    public final byte[] mobileSupportIndicator;
    public final byte transactionType;

    public PurchaseCommand(byte[] authorizedAmount, byte[] transactionCurrencyCode, byte[] terminalCountryCode, byte[] terminalType,
                           byte[] merchantCategoryCode, byte[] mobileSupportIndicator, byte transactionType) {
        this.authorizedAmount = authorizedAmount;
        this.transactionCurrencyCode = transactionCurrencyCode;
        this.terminalCountryCode = terminalCountryCode;
        this.terminalType = terminalType;
        this.merchantCategoryCode = merchantCategoryCode;
        this.mobileSupportIndicator = mobileSupportIndicator;
        this.transactionType = transactionType;
    }
}
