package app.cardpayment.dcbp;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Data objects by tag (upper-case hex, e.g. "9F33"), as the terminal sent them.
 */
public final class TlvData {

    private final Map<String, byte[]> values = new LinkedHashMap<>();

    public void put(String tag, byte[] value) {
        values.put(tag.toUpperCase(), value);
    }

    public byte[] getValue(String tag) {
        return values.get(tag.toUpperCase());
    }

    public byte[] get(String tag) {
        return getValue(tag);
    }

    /**
     * Splits data laid out by a data object list (tag and length pairs, no values) into its
     * values, e.g. the PDOL data of GET PROCESSING OPTIONS.
     */
    public static TlvData fromDol(byte[] dol, byte[] data) {
        TlvData out = new TlvData();
        int position = 0;
        int dataPosition = 0;
        while (dol != null && position < dol.length) {
            int tagStart = position;
            if ((dol[position] & 0x1F) == 0x1F) {
                position++;
                while ((dol[position] & 0x80) == 0x80) {
                    position++;
                }
            }
            position++;
            byte[] tag = java.util.Arrays.copyOfRange(dol, tagStart, position);
            int length = TlvLengthUtil.readLength(dol, position);
            position += TlvLengthUtil.lengthSize(dol, position);
            if (dataPosition + length > data.length) {
                throw new InvalidDataException("DOL data too short");
            }
            out.put(HexCodec.toHex(tag), java.util.Arrays.copyOfRange(data, dataPosition, dataPosition + length));
            dataPosition += length;
        }
        return out;
    }
}
