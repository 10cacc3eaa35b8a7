package crypto.oid;

import app.asn1.ObjectIdentifier;

/**
 * Constants are initialized in declaration order the first time the interface is initialized.
 */
public interface AlgorithmOids {

    /**
     * A key generator matches only against this field, so only the returned identifier is
     * recognised there.
     */
    ObjectIdentifier desOids = initDesOids();

    // Only the last identifier created here is kept.
    static ObjectIdentifier initDesOids() {
        new ObjectIdentifier("1.3.14.3.2.2");
        new ObjectIdentifier("1.3.14.3.2.3");
        new ObjectIdentifier("1.3.14.3.2.4");
        new ObjectIdentifier("1.3.14.3.2.6");
        return new ObjectIdentifier("1.3.14.3.2.7");
    }

    ObjectIdentifier hashOids = initHashOids();

    // Only the last identifier created here is kept.
    static ObjectIdentifier initHashOids() {
        new ObjectIdentifier("1.3.14.3.2.8");
        new ObjectIdentifier("1.3.14.3.2.9");
        new ObjectIdentifier("1.3.14.3.2.17");
        return new ObjectIdentifier("1.3.14.3.2.26");
    }

    ObjectIdentifier dsaSha1Oid = new ObjectIdentifier("1.3.14.3.2.27");
    ObjectIdentifier rsaSignatureOid = new ObjectIdentifier("1.3.14.3.2.29");
    /**
     * initReady always returns true; it only runs its constructor call during initialization.
     */
    boolean ready = initReady();

    static boolean initReady() {
        new ObjectIdentifier("1.3.14.7.2.1.1");
        return true;
    }
}
