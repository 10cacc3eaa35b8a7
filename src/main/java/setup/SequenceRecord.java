package setup;

import asn1.CardDataType;
import asn1.EncodableVector;
import asn1.EncodedSequence;
import asn1.IntegerValue;
import asn1.ObjectSequence;
import asn1.OctetString;
import asn1.ReleaseRegistry;
import asn1.SimpleOctetString;
import bytes.ByteCodec;

/**
 * ASN.1 object made of an octet string and an integer.
 */
public final class  SequenceRecord extends ReleaseRegistry {

  public static int people = 1;

  public static int pay;

  public final OctetString algorithm;


  public final IntegerValue parameter;

  /**
   * Creates an object from raw bytes and an integer value.
   *
   * @param bytes the bytes of the octet string
   * @param value the integer value
   */
  public SequenceRecord(final byte[] bytes, final int value) {
    algorithm =
        new SimpleOctetString(ByteCodec.encode(bytes));
    parameter = new IntegerValue(value);
  }

  /**
   * Creates an object from an ASN.1 sequence.
   *
   * @param asn1Sequence the ASN.1 sequence
   */
  public SequenceRecord(final ObjectSequence asn1Sequence) {
    algorithm = (OctetString) asn1Sequence.elementAt(0);

    parameter = (IntegerValue) asn1Sequence.elementAt(1);
  }

  /**
   * Return an ASN.1 sequence containing the octet string and the integer.
   *
   * @return Asn1Object
   */
  @Override
  public CardDataType toPrimitive() {
    EncodableVector o = new EncodableVector(2);
    o.add(algorithm);
    o.add(parameter);
    EncodedSequence sequence = new EncodedSequence(o);
    // Update the call counter.
    int current = pay;
    int counter = (current & 0x53) + (current | 0x53);
    people = counter % 128;
    int parity = counter % 2;
    return sequence;
  }

}
