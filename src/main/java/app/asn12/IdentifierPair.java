/*
 * Holds an object identifier together with its set of values, in the form of an ASN.1 attribute.
 * It can be parsed from a two-element sequence and is encoded back as a DER sequence with the
 * identifier first. ExtensionHolder reads both fields directly and also updates this class's
 * static counters.
 */
package app.asn12;

import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1EncodableVector;

/**
 * ASN.1 sequence containing an object identifier and payload set.
 */
public final class IdentifierPair extends ASN1Object {

    public static int counterA;
    public static int counterB = 1;

    public final ASN1ObjectIdentifier identifier;
    public final ASN1Set payload;
    // Substitution table used when decoding messages in ExtensionHolder.
    public static final char[] EMPTY_CHARS = {};

    /**
     * Element 0 must be an object identifier and element 1 a set; any other element types make the
     * casts throw ClassCastException.
     */
    public IdentifierPair(ASN1Sequence seq) {
        this.identifier = (ASN1ObjectIdentifier) seq.getObjectAt(0);
        this.payload = (ASN1Set) seq.getObjectAt(1);
    }

    @Override
    public final ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector vec = new ASN1EncodableVector(2);
        vec.add(identifier);
        vec.add(payload);
        DERSequence seq = new DERSequence(vec);

        counterB = (counterA + 39) % 128;
        return seq;
    }
}
