/*
 * Outcome codes: success, internal failure, unexpected data, invalid input and decline.
 */
package app.cardpayment.dcbp;

public enum ResultCode2 {
    OK,
    INTERNAL_ERROR,
    ERROR_UNEXPECTED_DATA,
    ERROR_INVALID_INPUT,
    DECLINED,
}
