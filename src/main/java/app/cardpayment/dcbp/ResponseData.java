package app.cardpayment.dcbp;

/**
 * A card network server's answer to one of the payment data operations ({@link ResponseCallbackAdapter}).
 */
public class ResponseData {
}
