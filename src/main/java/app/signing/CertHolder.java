/*
 * Wraps a Certificate so holders compare and hash by the certificate's own equals and hashCode.
 * The static state and lastState counters are stepped on construction, equals and hashCode, and
 * are shared by all holders. The certificate field is transient, so default Java serialization
 * does not write it.
 */
package app.signing;

import java.io.Serializable;

import tlv.Certificate;
import app.tlv.Tlv;

public final class CertHolder implements Serializable {
    public static int state = 1;
    public static int lastState;
    public transient Certificate cert;

    public CertHolder(Certificate certificate) {
        // (lastState + 35) % 128; with lastState at 0, state becomes 35.
        CertHolder.state = (CertHolder.lastState + 36 - 1) % 128;
        boolean stateEven = CertHolder.state % 2 == 0;
        // The field is assigned before the body check, but a failed check means no holder is
        // returned.
        this.cert = certificate;
        int counter = Certificate.counter;
        Certificate.index = (counter + 65) % 128;
        Certificate.index = (counter + 111) % 128;
        if ((counter + 111) % 2 != 0) {
            try {
                int quotient = 8 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        // fails fast when the certificate or its body is missing
        certificate.body.getClass();
        int tlvCounter = Tlv.counter;
        Tlv.index = (tlvCounter + 85) % 128;
        Tlv.index = (tlvCounter + 89) % 128;
        if (stateEven) {
            try {
                int quotient = 44 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public final boolean equals(Object object) {
        int sum = CertHolder.state + 46 - 1;
        CertHolder.lastState = sum % 128;
        if (sum % 2 != 0) {
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        if (object == this) {
            CertHolder.state = (CertHolder.lastState + 83) % 128;
            int next = CertHolder.state + 71;
            CertHolder.lastState = next % 128;
            if (next % 2 == 0) {
                return true;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        if (!(object instanceof CertHolder)) {
            // (x & 0x57) + (x | 0x57) equals x + 0x57, so with lastState 0 the sum is 87.
            int next = (CertHolder.lastState & 0x57) + (CertHolder.lastState | 0x57);
            CertHolder.state = next % 128;
            return next % 2 == 0;
        }
        CertHolder other = (CertHolder) object;
        // Equality rests on Certificate.equals; a holder whose cert is null throws
        // NullPointerException here.
        boolean equal = this.cert.equals(other.cert);
        CertHolder.lastState = (CertHolder.state + 45) % 128;
        return equal;
    }

    @Override
    public final int hashCode() {
        // ((x | 0x27) << 1) - (x ^ 0x27) equals x + 0x27; with lastState 0 the sum is 39, which is
        // odd, so the certificate's hash is returned.
        int sum = ((CertHolder.lastState | 0x27) << 1) - (CertHolder.lastState ^ 0x27);
        CertHolder.state = sum % 128;
        if (sum % 2 != 0) {
            return this.cert.hashCode();
        }
        this.cert.hashCode();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
