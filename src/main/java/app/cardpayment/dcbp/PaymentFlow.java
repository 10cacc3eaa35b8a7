/*
 * Four payment paths: contactless EMV or magstripe, and remote DSRP with EMV or UCAF.
 */
package app.cardpayment.dcbp;

public enum PaymentFlow {
	CONTACTLESS_EMV, CONTACTLESS_MAGSTRIPE, REMOTE_DSRP_EMV, REMOTE_DSRP_UCAF
}
