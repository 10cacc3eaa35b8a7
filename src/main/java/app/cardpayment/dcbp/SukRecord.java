/*
 * Immutable holder for one single-use-key row's columns. It keeps the key fields as byte arrays
 * and the id, hash and card id as strings, carrying them as one unit while the table is rewritten.
 */
package app.cardpayment.dcbp;

/**
 * One suk_list row (a single-use key) held in memory while the store re-encrypts the table.
 */
final class SukRecord {
    private final byte[] info;
    private final String id;
    private final byte[] contactlessUmd;
    private final byte[] contactlessMd;
    private final byte[] remoteUmd;
    private final byte[] remoteMd;
    private final byte[] idn;
    private final byte[] atc;
    private final String hash;
    private final String cardId;

    /**
     * The arrays are stored as passed, not copied, so the caller must not reuse or wipe them
     * before the row is written back.
     */
    SukRecord(byte[] info, String id, byte[] contactlessUmd, byte[] contactlessMd, byte[] remoteUmd, byte[] remoteMd, byte[] idn,
              byte[] atc, String hash, String cardId) {
        this.info = info;
        this.id = id;
        this.contactlessUmd = contactlessUmd;
        this.contactlessMd = contactlessMd;
        this.remoteUmd = remoteUmd;
        this.remoteMd = remoteMd;
        this.idn = idn;
        this.atc = atc;
        this.hash = hash;
        this.cardId = cardId;
    }

    /**
     * Each getter returns the stored array itself, so a change made through it changes the record.
     */
    byte[] getInfo() { return info; }
    String getId() { return id; }
    byte[] getContactlessUmd() { return contactlessUmd; }
    byte[] getContactlessMd() { return contactlessMd; }
    byte[] getRemoteUmd() { return remoteUmd; }
    byte[] getRemoteMd() { return remoteMd; }
    byte[] getIdn() { return idn; }
    byte[] getAtc() { return atc; }
    String getHash() { return hash; }
    String getCardId() { return cardId; }
}
