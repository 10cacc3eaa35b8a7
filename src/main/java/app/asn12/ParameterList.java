/*
 * Encodes four algorithm parameters in a sequence that matches the RSASSA-PSS parameter layout.
 * Each field is compared with its static default, and only fields that differ are written, each
 * under an explicit context tag from [0] to [3] in field order. An instance whose fields all equal
 * their defaults therefore encodes as an empty SEQUENCE.
 */
package app.asn12;

import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import crypto.oid.AlgorithmOids;

/**
 * ASN.1 sequence that carries algorithm metadata; entries equal to their defaults are left out.
 */
public final class ParameterList extends ASN1Object {

    public static final ASN1Integer VALUE_20 = new ASN1Integer(20L);
    public static final ASN1Integer VALUE_1 = new ASN1Integer(1L);

    public static int counterA;
    public static int counterB = 1;

    /**
     * Default for slot [0]: the AlgorithmOids.hashOids identifier with NULL parameters.
     */
    public static final AlgorithmIdentifier ALGORITHM_ID = new AlgorithmIdentifier(AlgorithmOids.hashOids, DERNull.INSTANCE);
    /**
     * Default for slot [1]: MGF1 with ALGORITHM_ID as its parameter, so it matches only when the
     * inner algorithm is that same default.
     */
    public static final AlgorithmIdentifier SIGNATURE_PARAMS = new AlgorithmIdentifier(org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers.id_mgf1, ALGORITHM_ID);

    static {
        counterB = (counterA + 123) % 128;
    }

    public final AlgorithmIdentifier algorithm;
    public final AlgorithmIdentifier parameters;
    public final ASN1Integer version;
    public final ASN1Integer keyBits;

    /**
     * All four arguments must be non-null, because toASN1Primitive calls equals on each of them.
     */
    public ParameterList(AlgorithmIdentifier algorithm, AlgorithmIdentifier parameters, ASN1Integer version, ASN1Integer keyBits) {
        this.algorithm = algorithm;
        this.parameters = parameters;
        this.version = version;
        this.keyBits = keyBits;
    }

    @Override
    public final ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector sequence = new ASN1EncodableVector(4);
        int seed = counterB;

        // Comparison uses ASN.1 object equality. For example, a default algorithm, default
        // parameters, version 32 and keyBits 1 encode as a sequence that holds only [2] INTEGER
        // 32.
        if (!algorithm.equals(ALGORITHM_ID)) {
            sequence.add(new DERTaggedObject(true, 0, algorithm));
            counterA = (seed + 9) % 128;
        }

        if (!parameters.equals(SIGNATURE_PARAMS)) {
            sequence.add(new DERTaggedObject(true, 1, parameters));
            counterA = (seed + 59) % 128;
        }

        if (!version.equals(VALUE_20)) {
            sequence.add(new DERTaggedObject(true, 2, version));
        }

        if (!keyBits.equals(VALUE_1)) {
            sequence.add(new DERTaggedObject(true, 3, keyBits));
            seed += 65;
            counterA = seed % 128;
        }

        return new DERSequence(sequence);
    }
}
