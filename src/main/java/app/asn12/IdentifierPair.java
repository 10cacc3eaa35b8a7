package app.asn12;

import asn1.AsnDerSequence;
import asn1.AsnEncodableSet;
import asn1.AsnObject;
import asn1.AsnOid;
import asn1.AsnPrimitive;
import asn1.AsnSequence;
import asn1.AsnVector;

/**
 * ASN.1 sequence containing an object identifier and payload set.
 */
public final class IdentifierPair extends AsnObject {

    public static int counterA;
    public static int counterB = 1;

    public final AsnOid identifier;
    public final AsnEncodableSet payload;
    // Substitution table used when decoding messages in ExtensionHolder.
    public static final char[] EMPTY_CHARS = {};

    public IdentifierPair(AsnSequence seq) {
        this.identifier = (AsnOid) seq.getAt(0);
        this.payload = (AsnEncodableSet) seq.getAt(1);
    }

    @Override
    public final AsnPrimitive toPrimitive() {
        AsnVector vec = new AsnVector(2);
        vec.add(identifier);
        vec.add(payload);
        AsnDerSequence seq = new AsnDerSequence(vec);

        counterB = (counterA + 39) % 128;
        return seq;
    }
}
