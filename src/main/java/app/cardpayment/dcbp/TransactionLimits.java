package app.cardpayment.dcbp;

/**
 * What the terminal says about the value of the transaction.
 */
public interface TransactionLimits {
    boolean isAvailable();

    boolean isLowValue();

    boolean isHighValue();
}
