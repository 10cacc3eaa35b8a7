// Stand-in for the HCE wallet SDK transaction credential status (vendor code not served by any registry).
package com.valbelix.cbp.dao;

/**
 * The state of one transaction credential (single-use key, by its ATC) of a token, with the time
 * it reached that state.
 */
public class TransactionCredentialStatus {

    public enum Status {
        UNUSED_ACTIVE,
        UNUSED_DISCARDED,
        USED_FOR_CONTACTLESS,
        USED_FOR_DSRP,
        USED_FOR_WSP
    }

    private final int atc;
    private final String status;
    private final String timestamp;

    public TransactionCredentialStatus(int atc, String status, String timestamp) {
        this.atc = atc;
        this.status = status;
        this.timestamp = timestamp;
    }

    public int getAtc() {
        return atc;
    }

    public String getStatus() {
        return status;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
