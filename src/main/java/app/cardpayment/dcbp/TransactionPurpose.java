/*
 * Why a transaction runs: authorization, authentication, or undetermined.
 */
package app.cardpayment.dcbp;

public enum TransactionPurpose {
    AUTHORIZE,
    AUTHENTICATE,
    UNKNOWN
}
