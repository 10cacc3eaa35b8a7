/*
 * Checks the identifiers AlgorithmOids holds once loaded: each group field keeps the last
 * identifier of its group, the ready flag is set, and the hash identifier encodes to the expected
 * DER bytes.
 */
package crypto.oid;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.junit.Test;

public class AlgorithmOidsTest {

    @Test
    public void keepsTheLastIdentifierOfEachGroupAndEncodesItInDer() throws Exception {
        assertEquals("1.3.14.3.2.7", AlgorithmOids.desOids.getId());
        assertEquals("1.3.14.3.2.26", AlgorithmOids.hashOids.getId());
        assertEquals(new ASN1ObjectIdentifier("1.3.14.3.2.29"), AlgorithmOids.rsaSignatureOid);
        assertTrue(AlgorithmOids.ready);
        // OBJECT IDENTIFIER 1.3.14.3.2.26 (SHA-1): 06 05 2B 0E 03 02 1A
        assertArrayEquals(new byte[]{0x06, 0x05, 0x2b, 0x0e, 0x03, 0x02, 0x1a}, AlgorithmOids.hashOids.getEncoded());
    }
}
