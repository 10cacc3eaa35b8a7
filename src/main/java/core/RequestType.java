package core;

/** The requests the wallet sends to the token provider about a card. */
public enum RequestType {
    ENROLL, PROVISION, ACTIVATE, REPLENISH, SUSPEND, RESUME, DELETE, RENEW
}
