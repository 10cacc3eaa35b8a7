package app.cardpayment.dcbp;

/**
 * What a request from the card network server asks the wallet to do.
 */
public enum RequestContext {
    PROVISIONCP,
    PROVISIONSUK,
    DELETE,
    RESUME,
    SUSPEND,
    GETDEVICEINFORMATION
}
