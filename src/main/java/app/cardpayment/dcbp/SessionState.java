/*
 * Mutable holder for one session's key blocks, three certificates with their encoded bytes, an
 * active flag and a ContextDecision handler. Callers fill it through setters and read it back
 * through getters, and the build methods pair each certificate with its bytes as a
 * CertificateWithBytes. clearSecrets passes the key blocks and card certificate bytes to ByteUtils
 * without dropping the references. No method is synchronized.
 */
package app.cardpayment.dcbp;

import java.security.cert.Certificate;

public final class SessionState {
    private ByteBlock masterKey;
    private byte[] cardCertBytes;
    private Certificate cardCert;
    private Certificate tokenCert;
    private byte[] tokenCertBytes;
    private Certificate issuerCert;
    private byte[] issuerCertBytes;
    /**
     * Key blocks start as null and their getters return null until a setter runs; active starts
     * false.
     */
    private ByteBlock primaryKey = null;
    private boolean active;
    private ByteBlock secondaryKey = null;
    private ByteBlock ephemeralKey = null;
    private ByteBlock pendingKey = null;
    private ByteBlock rollKey = null;
    private ByteBlock lastKey = null;
    private ByteBlock nextKey = null;
    private ContextDecision handler = null;

    public final ByteBlock getMasterKey() {
        return this.masterKey;
    }

    public final void setHandler(ContextDecision handler) {
        this.handler = handler;
    }

    public final void setMasterKey(ByteBlock masterKey) {
        // Unlike every other key setter, stores the result of ByteBlock.copyOf instead of the
        // caller's block.
        this.masterKey = ByteBlock.copyOf(masterKey);
    }

    public final void setIssuerCert(Certificate issuerCert) {
        this.issuerCert = issuerCert;
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    public final void setIssuerCertBytes(byte[] issuerCertBytes) {
        this.issuerCertBytes = issuerCertBytes;
    }

    public final ByteBlock getSecondaryKey() {
        return this.secondaryKey;
    }

    public final void setSecondaryKey(ByteBlock secondaryKey) {
        this.secondaryKey = secondaryKey;
    }

    public final void setCardCert(Certificate cardCert) {
        this.cardCert = cardCert;
    }

    public final void setCardCertBytes(byte[] cardCertBytes) {
        this.cardCertBytes = cardCertBytes;
    }

    public final ByteBlock getPrimaryKey() {
        return this.primaryKey;
    }

    public final void setPrimaryKey(ByteBlock primaryKey) {
        this.primaryKey = primaryKey;
    }

    public final void setTokenCert(Certificate tokenCert) {
        this.tokenCert = tokenCert;
    }

    public final void setTokenCertBytes(byte[] tokenCertBytes) {
        this.tokenCertBytes = tokenCertBytes;
    }

    public final CertificateWithBytes buildIssuerCertificate() {
        // Builds from whatever is currently set; a certificate and its bytes are set separately,
        // so nothing here ensures both are present or match.
        return CertificateWithBytes.create(this.issuerCert, this.issuerCertBytes);
    }

    public final void setNextKey(ByteBlock nextKey) {
        this.nextKey = nextKey;
    }

    public final ByteBlock getNextKey() {
        return this.nextKey;
    }

    public final void setEphemeralKey(ByteBlock ephemeralKey) {
        this.ephemeralKey = ephemeralKey;
    }

    public final ByteBlock getEphemeralKey() {
        return this.ephemeralKey;
    }

    public final void setPendingKey(ByteBlock pendingKey) {
        this.pendingKey = pendingKey;
    }

    public final byte[] getCardCertBytes() {
        return this.cardCertBytes;
    }

    public final void setRollKey(ByteBlock rollKey) {
        this.rollKey = rollKey;
    }

    public final Certificate getCardCert() {
        return this.cardCert;
    }

    public final void setLastKey(ByteBlock lastKey) {
        this.lastKey = lastKey;
    }

    public final ContextDecision getHandler() {
        return this.handler;
    }

    public final CertificateWithBytes buildCardCertificate() {
        return CertificateWithBytes.create(this.cardCert, this.cardCertBytes);
    }

    public final ByteBlock getPendingKey() {
        return this.pendingKey;
    }

    public final Certificate getTokenCert() {
        return this.tokenCert;
    }

    public final CertificateWithBytes buildTokenCertificate() {
        return CertificateWithBytes.create(this.tokenCert, this.tokenCertBytes);
    }

    public final ByteBlock getLastKey() {
        return this.lastKey;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final void clearSecrets() {
        // Passes all eight key blocks and the card certificate bytes to ByteUtils without setting
        // the fields to null, so getters return the same objects afterwards; token and issuer
        // certificate bytes, the Certificate objects, the active flag and the handler are not
        // touched.
        ByteUtils.clear(this.primaryKey);
        ByteUtils.clear(this.secondaryKey);
        ByteUtils.clear(this.ephemeralKey);
        ByteUtils.clear(this.pendingKey);
        ByteUtils.clear(this.rollKey);
        ByteUtils.clear(this.lastKey);
        ByteUtils.clear(this.nextKey);
        ByteUtils.clear(this.masterKey);
        ByteUtils.clearBytes(this.cardCertBytes);
    }
}
