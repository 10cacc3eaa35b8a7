package setup;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.util.Arrays;

/**
 * ASN.1 object made of an octet string and an integer.
 */
public final class  SequenceRecord extends ASN1Object {

  public static int people = 1;

  public static int pay;

  public final ASN1OctetString algorithm;


  public final ASN1Integer parameter;

  /**
   * Creates an object from raw bytes and an integer value.
   *
   * @param bytes the bytes of the octet string
   * @param value the integer value
   */
  public SequenceRecord(final byte[] bytes, final int value) {
    algorithm =
        new DEROctetString(Arrays.clone(bytes));
    parameter = new ASN1Integer(value);
  }

  /**
   * Creates an object from an ASN.1 sequence.
   *
   * @param asn1Sequence the ASN.1 sequence
   */
  public SequenceRecord(final ASN1Sequence asn1Sequence) {
    algorithm = (ASN1OctetString) asn1Sequence.getObjectAt(0);

    parameter = (ASN1Integer) asn1Sequence.getObjectAt(1);
  }

  /**
   * Return an ASN.1 sequence containing the octet string and the integer.
   *
   * @return Asn1Object
   */
  @Override
  public ASN1Primitive toASN1Primitive() {
    ASN1EncodableVector o = new ASN1EncodableVector(2);
    o.add(algorithm);
    o.add(parameter);
    DERSequence sequence = new DERSequence(o);
    // Update the call counter.
    int current = pay;
    int counter = (current & 0x53) + (current | 0x53);
    people = counter % 128;
    int parity = counter % 2;
    return sequence;
  }

}
