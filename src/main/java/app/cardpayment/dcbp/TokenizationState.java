/*
 * Stages of a card from creation through tokenization to provisioning.
 */
package app.cardpayment.dcbp;

public enum TokenizationState {
    CREATED,
    TOKENIZE_STARTED,
    TOKENIZED,
    PROVISIONED
}
