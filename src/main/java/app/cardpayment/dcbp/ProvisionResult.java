/*
 * Provisioning outcomes: plain success, digitized card created, or digitized card updated.
 */
package app.cardpayment.dcbp;

public enum ProvisionResult {
    OK,
    DIGITIZED_CARD_CREATED,
    DIGITIZED_CARD_UPDATED
}
