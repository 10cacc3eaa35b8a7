/*
 * Checks the app's ASN.1 types against DER with Bouncy Castle. TaggedPair and IdentifierPair must
 * parse what they or Bouncy Castle encode and write it back unchanged. ParameterList and
 * ExtensionHolder must produce exactly the bytes of Bouncy Castle's RSASSAPSSparams and
 * CertificationRequestInfo built from the same values.
 */
package app.asn12;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.CertificationRequestInfo;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.RSASSAPSSparams;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.junit.Test;

public class TaggedPairTest {

    @Test
    public void encodesTagAndValueAsDerSequenceAndParsesItBack() throws IOException {
        byte[] der = new TaggedPair(5, new byte[]{1, 2}).getEncoded();
        // The expected bytes are the DER sequence of the integer tag 5 followed by the octet
        // string {1, 2}.
        assertArrayEquals(new byte[]{0x30, 0x07, 0x02, 0x01, 0x05, 0x04, 0x02, 0x01, 0x02}, der);

        TaggedPair parsed = new TaggedPair(ASN1Sequence.getInstance(der));
        assertEquals(5, parsed.tag.intValueExact());
        assertArrayEquals(new byte[]{1, 2}, parsed.value.getOctets());
    }

    @Test
    public void valueAloneHasNoTag() throws IOException {
        // A sequence holding only an octet string: the tag is optional, parses as null and is not
        // written back, so the bytes come out as they went in.
        TaggedPair parsed = new TaggedPair(ASN1Sequence.getInstance(new byte[]{0x30, 0x03, 0x04, 0x01, 0x09}));
        assertNull(parsed.tag);
        assertArrayEquals(new byte[]{0x30, 0x03, 0x04, 0x01, 0x09}, parsed.getEncoded());
    }

    @Test
    public void identifierPairKeepsOidAndPayloadSet() throws IOException {
        ASN1ObjectIdentifier oid = new ASN1ObjectIdentifier("1.2.840.113549.1.7.1");
        // The input is built by Bouncy Castle: the identifier followed by a set holding one octet
        // string.
        byte[] der = new org.bouncycastle.asn1.DERSequence(new org.bouncycastle.asn1.ASN1Encodable[]{
                oid, new DERSet(new DEROctetString(new byte[]{7}))}).getEncoded();
        IdentifierPair pair = new IdentifierPair(ASN1Sequence.getInstance(der));
        assertEquals(oid, pair.identifier);
        assertEquals(1, pair.payload.size());
        assertArrayEquals(der, pair.getEncoded());
    }

    @Test
    public void pssParametersLeaveTheirDefaultsOut() throws IOException {
        // With the four constants every field equals its default, which DER leaves out, so the
        // whole list encodes as an empty sequence.
        assertArrayEquals(new byte[]{0x30, 0x00}, new ParameterList(ParameterList.ALGORITHM_ID, ParameterList.SIGNATURE_PARAMS,
                ParameterList.VALUE_20, ParameterList.VALUE_1).getEncoded());
        AlgorithmIdentifier sha256 = new AlgorithmIdentifier(NISTObjectIdentifiers.id_sha256, DERNull.INSTANCE);
        AlgorithmIdentifier mgf1 = new AlgorithmIdentifier(PKCSObjectIdentifiers.id_mgf1, sha256);
        // With SHA-256, MGF1 over SHA-256 and a salt length of 32, only the trailer value 1 is at
        // its default and left out.
        assertArrayEquals(new RSASSAPSSparams(sha256, mgf1, new ASN1Integer(32), new ASN1Integer(1)).getEncoded(),
                new ParameterList(sha256, mgf1, new ASN1Integer(32), ParameterList.VALUE_1).getEncoded());
    }

    @Test
    public void requestInfoEncodesVersionSubjectKeyAndAttributes() throws IOException {
        X500Name subject = new X500Name("CN=Wallet");
        SubjectPublicKeyInfo key = new SubjectPublicKeyInfo(new AlgorithmIdentifier(PKCSObjectIdentifiers.rsaEncryption, DERNull.INSTANCE), new byte[]{1, 2, 3});
        assertArrayEquals(new CertificationRequestInfo(subject, key, new DERSet()).getEncoded(),
                new ExtensionHolder(subject, key, new DERSet()).getEncoded());
        // The null case must match too, so ExtensionHolder has to treat absent attributes the way
        // CertificationRequestInfo does.
        assertArrayEquals(new CertificationRequestInfo(subject, key, null).getEncoded(),
                new ExtensionHolder(subject, key, null).getEncoded());
    }
}
