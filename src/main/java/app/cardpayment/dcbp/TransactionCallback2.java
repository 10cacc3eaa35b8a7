package app.cardpayment.dcbp;

/**
 * Events of one contactless transaction, from the card record to the APDU processor.
 */
public interface TransactionCallback2 {

    boolean isTransitAllowed(double transitLimit, String sukCounter);

    void onAborted(CompletedTransactionResult result);

    void onDataRequested(ResultHandler2 handler);

    void onStarted();

    void onCompleted(CompletedTransactionResult result);

    /**
     * Asks the wallet for the cardholder's input (PIN) for the card.
     */
    default void request(ResultHandler2 handler) {
        onDataRequested(handler);
    }
}
