/*
 * Transaction2 that also carries a CHVerificationMethod, fixed at construction alongside the
 * inherited amount and description.
 */
package app.payment5;

import com.welrotec.mfs.mwsdk.payment.CHVerificationMethod;

public final class VerifiedPayment extends Transaction2 {
    public final CHVerificationMethod verificationMethod;

    public VerifiedPayment(CHVerificationMethod verificationMethod, double amount, String description) {
        super(amount, description);
        this.verificationMethod = verificationMethod;
    }
}
