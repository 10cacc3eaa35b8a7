package app.cardpayment.dcbp;

/**
 * A condition of use that a transaction fails.
 */
public enum DeclineReason {
    UNSUPPORTED_TRANSIT,
    CONTEXT_NOT_MATCHING,
    TRANSACTION_CONDITIONS_NOT_ALLOWED,
    MISSING_CONSENT,
    MISSING_CD_CVM,
    CREDENTIALS_NOT_ACCESSIBLE_WITHOUT_CVM,
    CREDENTIALS_NOT_AVAILABLE
}
