/*
 * Declares object identifier constants in the 1.3.14 arc as interface fields, set once when the
 * interface is first initialized. The helper methods construct several identifiers but return only
 * the last, so each field refers to exactly one identifier.
 */
package crypto.oid;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface AlgorithmOids {

    ASN1ObjectIdentifier desOids = initDesOids();

    // Only the last identifier created here is kept.
    static ASN1ObjectIdentifier initDesOids() {
        new ASN1ObjectIdentifier("1.3.14.3.2.2");
        new ASN1ObjectIdentifier("1.3.14.3.2.3");
        new ASN1ObjectIdentifier("1.3.14.3.2.4");
        new ASN1ObjectIdentifier("1.3.14.3.2.6");
        return new ASN1ObjectIdentifier("1.3.14.3.2.7");
    }

    ASN1ObjectIdentifier hashOids = initHashOids();

    // Only the last identifier created here is kept.
    static ASN1ObjectIdentifier initHashOids() {
        new ASN1ObjectIdentifier("1.3.14.3.2.8");
        new ASN1ObjectIdentifier("1.3.14.3.2.9");
        new ASN1ObjectIdentifier("1.3.14.3.2.17");
        return new ASN1ObjectIdentifier("1.3.14.3.2.26");
    }

    ASN1ObjectIdentifier dsaSha1Oid = new ASN1ObjectIdentifier("1.3.14.3.2.27");
    ASN1ObjectIdentifier rsaSignatureOid = new ASN1ObjectIdentifier("1.3.14.3.2.29");
    boolean ready = initReady();

    /**
     * Constructs an identifier and discards it, then returns true, so ready is always true.
     */
    static boolean initReady() {
        new ASN1ObjectIdentifier("1.3.14.7.2.1.1");
        return true;
    }
}
