package app.asn12;

import asn1.AsnDerSequence;
import asn1.AsnInteger;
import asn1.AsnNull;
import asn1.AsnObject;
import asn1.AsnPrimitive;
import asn1.AsnTagged;
import asn1.AsnVector;
import app.tlv.CardInfo;
import crypto.oid.ObjectIdentifiers;

/**
 * ASN.1 sequence that carries algorithm metadata; entries equal to their defaults are left out.
 */
public final class ParameterList extends AsnObject {

    public static final AsnInteger VALUE_20 = new AsnInteger(20L);
    public static final AsnInteger VALUE_1 = new AsnInteger(1L);

    public static int counterA;
    public static int counterB = 1;

    public static final CardInfo ALGORITHM_ID = new CardInfo(ObjectIdentifiers.hashOids, AsnNull.INSTANCE);
    public static final CardInfo SIGNATURE_PARAMS = new CardInfo(PartnerDao.parametersOid, ALGORITHM_ID);

    static {
        counterB = (counterA + 123) % 128;
    }

    public final CardInfo algorithm;
    public final CardInfo parameters;
    public final AsnInteger version;
    public final AsnInteger keyBits;

    public ParameterList(CardInfo algorithm, CardInfo parameters, AsnInteger version, AsnInteger keyBits) {
        this.algorithm = algorithm;
        this.parameters = parameters;
        this.version = version;
        this.keyBits = keyBits;
    }

    @Override
    public final AsnPrimitive toPrimitive() {
        AsnVector sequence = new AsnVector(4);
        int seed = counterB;

        if (!algorithm.equals(ALGORITHM_ID)) {
            sequence.add(new AsnTagged(true, 0, algorithm));
            counterA = (seed + 9) % 128;
        }

        if (!parameters.equals(SIGNATURE_PARAMS)) {
            sequence.add(new AsnTagged(true, 1, parameters));
            counterA = (seed + 59) % 128;
        }

        if (!version.same(VALUE_20)) {
            sequence.add(new AsnTagged(true, 2, version));
        }

        if (!keyBits.same(VALUE_1)) {
            sequence.add(new AsnTagged(true, 3, keyBits));
            seed += 65;
            counterA = seed % 128;
        }

        return new AsnDerSequence(sequence);
    }
}
