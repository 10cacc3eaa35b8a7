package app.asn12;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.DEROctetString;
import org.junit.Test;

public class TaggedPairTest {

    @Test
    public void encodesTagAndValueAsDerSequenceAndParsesItBack() throws IOException {
        byte[] der = new TaggedPair(5, new byte[]{1, 2}).getEncoded();
        assertArrayEquals(new byte[]{0x30, 0x07, 0x02, 0x01, 0x05, 0x04, 0x02, 0x01, 0x02}, der);

        TaggedPair parsed = new TaggedPair(ASN1Sequence.getInstance(der));
        assertEquals(5, parsed.tag.intValueExact());
        assertArrayEquals(new byte[]{1, 2}, parsed.value.getOctets());
    }

    @Test
    public void valueAloneHasNoTag() throws IOException {
        TaggedPair parsed = new TaggedPair(ASN1Sequence.getInstance(new byte[]{0x30, 0x03, 0x04, 0x01, 0x09}));
        assertNull(parsed.tag);
        assertArrayEquals(new byte[]{0x30, 0x03, 0x04, 0x01, 0x09}, parsed.getEncoded());
    }

    @Test
    public void identifierPairKeepsOidAndPayloadSet() throws IOException {
        ASN1ObjectIdentifier oid = new ASN1ObjectIdentifier("1.2.840.113549.1.7.1");
        byte[] der = new org.bouncycastle.asn1.DERSequence(new org.bouncycastle.asn1.ASN1Encodable[]{
                oid, new DERSet(new DEROctetString(new byte[]{7}))}).getEncoded();
        IdentifierPair pair = new IdentifierPair(ASN1Sequence.getInstance(der));
        assertEquals(oid, pair.identifier);
        assertEquals(1, pair.payload.size());
        assertArrayEquals(der, pair.getEncoded());
    }
}
