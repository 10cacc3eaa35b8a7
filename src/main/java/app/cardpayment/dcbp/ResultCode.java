/*
 * Outcome codes: one success value and four error kinds.
 */
package app.cardpayment.dcbp;

public enum ResultCode {
    SUCCESS,
    ERROR_DCBP,
    ERROR_NETWORK,
    ERROR_URL,
    INVALID_RNS_MPA_ID,
}
