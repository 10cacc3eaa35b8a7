package app.cardpayment.dcbp;

/**
 * The card settings a TransactionContext2 is built with; the context only keeps them.
 */
public final class Settings2 {
}
