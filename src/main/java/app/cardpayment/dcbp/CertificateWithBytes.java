package app.cardpayment.dcbp;

import java.security.cert.Certificate;

/**
 * A certificate of a card session together with the bytes it was read from ({@link SessionState} builds
 * the card's, token's and issuer's).
 */
public final class CertificateWithBytes {
    public final Certificate certificate;
    public final byte[] bytes;

    private CertificateWithBytes(Certificate certificate, byte[] bytes) {
        this.certificate = certificate;
        this.bytes = bytes;
    }

    public static CertificateWithBytes create(Certificate certificate, byte[] bytes) {
        return new CertificateWithBytes(certificate, bytes);
    }
}
