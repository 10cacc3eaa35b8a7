/*
 * Walks a run of TLV records in a byte array and reports each one to a TlvHandler through
 * onShortTag, for both one-byte and two-byte tags. After each record, the position advances past
 * the tag, the length field and the value.
 */
package app.cardpayment.dcbp;

public class TlvParser {

    public static void parseTlv(byte[] data, int startPosition, int recordLength, TlvHandler tlvHandler) throws TlvParseException {
        // endIndex is exclusive; the loop stops once the position reaches it.
        int endIndex = startPosition + recordLength;
        while (startPosition < endIndex) {
            short tagValue = 0;
            try {
                byte startByte = data[startPosition];
                // All five low bits set: the tag spans two bytes
                if ((byte) (startByte & 31) == 31) {
                    tagValue = ByteUtils.readShort(data, startPosition);
                    startPosition += 2;
                } else {
                    startPosition++;
                }
                // TlvLengthUtil decodes the length and also the size of its encoding; a negative
                // length is treated as malformed.
                int length = TlvLengthUtil.readLength(data, startPosition);
                if (length < 0) {
                    throw new TlvParseException();
                }
                startPosition += TlvLengthUtil.lengthSize(data, startPosition);

                // tagValue stays 0 only on the one-byte path, because a two-byte tag's first byte
                // has its low five bits set and so is never zero. The byte is sign-extended here,
                // so 0x82 is reported as (short) 0xFF82.
                if (tagValue == 0) {
                    tagValue = startByte;
                }
                // The offset passed points at the first value byte, just past the length field.
                tlvHandler.onShortTag(tagValue, length, data, startPosition);

                startPosition += length;
            } catch (NullPointerException | ArrayIndexOutOfBoundsException e) {
                throw new TlvParseException();
            }
        }
    }
}
