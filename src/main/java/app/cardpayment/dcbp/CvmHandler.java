package app.cardpayment.dcbp;

/**
 * The card's side of the CVM rules: issuer refusals and the request for CD-CVM.
 */
public interface CvmHandler {

    /**
     * The transaction needs the cardholder verified on the phone.
     */
    void onMissingCdCvm();

    /**
     * True when the issuer's options refuse the transaction outright.
     */
    boolean isRejected(byte[] credentials);
}
