package app.cardpayment.dcbp;

/**
 * The card network server's answer to a wallet activation ({@link ResponseCallback} hands it on).
 */
public class ServiceResponse {
}
