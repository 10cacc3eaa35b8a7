/*
 * Builds and sends ISO 7816 APDU commands over an NFC IsoDep link and parses BER-TLV data from the
 * replies. ApduData holds a byte array, prints it as hex and matches it against status words or
 * prefixes. IsoDepTransceiver builds each command and sends it through transceiveWithResponses.
 * ApduResponse splits off the trailing two status bytes, and the Tlv classes turn response data
 * into flat TlvRecord lists that TlvList can hold. Data can flow from a select command into an
 * ApduResponse, whose getBytes yields data only on status 9000, and then into TlvRecord.parseAll.
 */
package app.nfc;

import android.nfc.tech.IsoDep;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;

public class ApduData {
    /**
     * Takes the place of a null array, and every instance that receives it shares this one static
     * array. Writing into the bytes of such an instance changes it for all of them.
     */
    public static final byte[] DEFAULT = {0x00};

    /**
     * Public and reassigned by TlvRecord.parseAt after construction. The constructors replace only
     * null; an empty array is kept as it is.
     */
    public byte[] bytes;

    public ApduData() {
        this.bytes = DEFAULT;
    }

    public ApduData(byte[] bytes) {
        this.bytes = bytes == null ? ApduData.DEFAULT : bytes;
    }

    public byte[] getBytes() {
        return bytes;
    }

    /**
     * Two-byte data is compared with the high and low bytes of sw. One-byte data matches only when
     * sw lies in 0..255, and any other length gives false. Example: bytes 90 00 with sw (short)
     * 0x9000 give (sw >> 8) & 0xff = 0x90 and sw & 0xff = 0x00, so the result is true.
     */
    public final boolean matchesStatus(short sw) {
        byte[] code;
        if (this.bytes.length == 2) {
            code = this.bytes;
            return !(code[0] != (byte) ((sw >> 8) & 0xff) || code[1] != (byte) (sw & 0xff));
        } else if (sw >= 0 && sw <= 255) {
            code = this.bytes;
            return !(code.length != 1 || code[0] != (byte) sw);
        } else return false;
    }

    /**
     * Returns true when this object's bytes are a prefix of aid. Example: bytes A0 00 with aid A0
     * 00 01 give true. An empty array matches any aid, and a null aid throws NullPointerException.
     */
    public final boolean startsWith(byte[] aid) {
        int i = 0;
        if (this.bytes.length <= aid.length - 0) {
            for (byte b : this.bytes) {
                if (b != aid[i++]) return false;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Equality is the startsWith prefix test run against the other object's getBytes. For an
     * ApduResponse, only its data part counts. Example: 4F equals 4F 01, while 4F 01 does not
     * equal 4F.
     */
    @Override
    public final boolean equals(Object other) {
        return this == other || other != null && other instanceof ApduData && this.startsWith(((ApduData) other).getBytes());
    }


    /**
     * Uppercase hex with no separators; for example, bytes 6F 00 become 6F00.
     */
    @NonNull
    @Override
    public final String toString() {
        return java.util.HexFormat.of().withUpperCase().formatHex(this.bytes);
    }

    /**
     * A response whose last two bytes are the status word, SW1 then SW2.
     */
    public static final class ApduResponse extends ApduData {
        public static final byte[] EMPTY = new byte[0];
        public static final byte [] UNKNOWN_SW = new byte[] { 0x6F, (byte) 0x00 };

        public ApduResponse(byte[] bytes) {
            // Null input, or input shorter than two bytes, is replaced by UNKNOWN_SW, so isSuccess
            // has two status bytes to read.
            super(bytes == null || bytes.length < 2 ? UNKNOWN_SW : bytes);
        }

        /**
         * Returns a new copy of the data in front of the status word, and only when the status is
         * 9000; for example, 11 22 90 00 yields 11 22. Any other status yields the shared EMPTY
         * array.
         */
        @Override
        public final byte[] getBytes() {
            if (!this.isSuccess()) {
                return EMPTY;
            } else {
                byte[] bytes = super.getBytes();
                return Arrays.copyOfRange(bytes, 0, bytes.length - 2);
            }
        }

        /**
         * The shift sign-extends sw1, but the cast to short keeps only the low 16 bits. For 90 00,
         * (byte) 0x90 << 8 is 0xFFFF9000, which as a short equals (short) 0x9000.
         */
        public final boolean isSuccess() {
            byte[] bytes = super.getBytes();
            byte sw1 = bytes[bytes.length - 2];
            byte sw2 = bytes[bytes.length - 1];

            int i = (sw1 << 8) | (0xff & sw2);
            return (short) i == (short) 0x9000;
        }
    }


    /**
     * The constructor reads the tag from isoDep, so a null isoDep fails at once.
     */
    public static final class IsoDepTransceiver {
        public final IsoDep isoDep;

        public IsoDepTransceiver(IsoDep isoDep) {
            this.isoDep = isoDep;
            byte[] id = isoDep.getTag().getId();
        }

        public static final byte[] EMPTY = new byte[]{};

        /**
         * Builds 80 5C, then the low byte of cla in the P1 position, then 02 and 04; the argument
         * fills P1, not the class byte.
         */
        public final ApduResponse transceiveEmptyP1(int cla) throws IOException {
            byte[] request = new byte[]{(byte) 0x80, (byte) 0x5C, (byte) cla, 0x02, 0x04};
            return new ApduResponse(this.transceiveWithResponses(request));
        }

        /**
         * Sets the high bit of P1 and ORs p2 into it; P2 and the last byte are zero. Example: p2 =
         * 3 gives P1 0x83.
         */
        public final ApduResponse transceiveEmptyP2(int p2) throws IOException {
            byte[] request = new byte[]{0x00, (byte) 0xB0, (byte) (0x80 | p2), 0x00, 0x00};
            return new ApduResponse(this.transceiveWithResponses(request));
        }

        /**
         * cla becomes P1. ins is shifted left three bits with 100 in the low bits to form P2; for
         * example, ins = 2 gives (2 << 3) | 4 = 0x14.
         */
        public final ApduResponse transceiveEmptyP1P2(int cla, int ins) throws IOException {
            byte[] request = new byte[]{0x00, (byte) 0xB2, (byte) cla, (byte) ((ins << 3) | 0x04), 0x00};
            return new ApduResponse(this.transceiveWithResponses(request));
        }

        /**
         * The buffer holds four header bytes, one length byte, the selector and a trailing zero.
         * For example, a two-byte selector gives 00 A4 00 00 02 xx yy 00. The length byte keeps
         * only the low eight bits, so a selector longer than 255 bytes wraps.
         */
        public final ApduResponse selectFile(byte... selector) throws IOException {
            ByteBuffer bf = ByteBuffer.allocate(6 + selector.length);
            bf.put((byte) 0x00)
                    .put((byte) 0xA4)
                    .put((byte) 0x00)
                    .put((byte) 0x00)
                    .put((byte) selector.length)
                    .put(selector)
                    .put((byte) 0x00);
            return new ApduResponse(this.transceiveWithResponses(bf.array()));
        }

        /**
         * Same layout as selectFile, but with P1 = 04; a five-byte aid gives an 11-byte command.
         */
        public final ApduResponse selectByName(byte... aid) throws IOException {
            ByteBuffer bf = ByteBuffer.allocate(6 + aid.length);
            bf.put((byte) 0x00)
                    .put((byte) 0xA4)
                    .put((byte) 0x04)
                    .put((byte) 0x00)
                    .put((byte) aid.length)
                    .put(aid)
                    .put((byte) 0x00);
            return new ApduResponse(this.transceiveWithResponses(bf.array()));
        }

        // A 6Cxx reply resends the command with the corrected last byte; 61xx replies are
        // joined with the responses that follow. Any failure yields UNKNOWN_SW.
        public final byte[] transceiveWithResponses(byte[] request) throws IOException {
            // Stays null if the first transceive returns null. Null is then returned, and
            // ApduResponse turns it into UNKNOWN_SW.
            byte[] partial = null;
            try {
                while (true) {
                    byte[] response = isoDep.transceive(request);
                    if (response == null) break;

                    // A reply too short to hold a status word replaces anything joined so far and
                    // ends the loop.
                    if (response.length - 2 < 0) {
                        partial = response;
                        break;
                    }

                    // On the first pass, request still refers to the caller's array, so that
                    // array's last byte is changed in place.
                    if (response[response.length - 2] == (byte) 0x6C) {
                        request[request.length - 1] = response[response.length - 2 + 1];
                        continue;
                    }

                    int len = partial == null ? 0 : partial.length;
                    if (partial == null) {
                        partial = response;
                    } else {
                        // Grows by the new reply minus two bytes, then copies the whole reply
                        // starting at len - 2, over the previous status word. Example: AA BB 61 03
                        // then CC DD EE 90 00 gives length 4 + 5 - 2 = 7 and AA BB CC DD EE 90 00.
                        partial = Arrays.copyOf(partial, len + response.length - 2);
                        int k = len - 2;
                        for (final byte b : response) {
                            partial[k++] = b;
                        }
                    }
                    // Any status other than 61xx ends the exchange with the bytes joined so far.
                    if (response[response.length - 2] != (byte) 0x61) break;
                    // With SW2 zero there is no byte count to ask for, so the loop ends after only
                    // the final byte is overwritten.
                    if (response[response.length - 2 + 1] == (byte) 0x00) {
                        partial[partial.length - 1] = (byte) 0x90;
                        break;
                    }
                    // The next pass asks for SW2 more bytes with a fresh five-byte command, so the
                    // caller's array is no longer touched.
                    request = new byte[]{0x00, (byte) 0xC0, 0x00, 0x00, response[response.length - 2 + 1]};


                }
            } catch (Exception any) {
                return ApduResponse.UNKNOWN_SW;
            }
            return partial;
        }
    }

    /**
     * A parsed tag-length-value item. Its fields are set in the constructor, while bytes keeps
     * DEFAULT until parseAt stores the full encoding.
     */
    public static final class TlvRecord extends ApduData {
        public final TlvTag tag;
        public final TlvLength length;
        public final TlvValue value;


        public TlvRecord(TlvTag tag, TlvLength length, TlvValue value) {
            this.tag = tag;
            this.length = length;
            this.value = value;
        }

        public static void parseAll(ArrayList<TlvRecord> list, byte[] bytes) {
            int offset = 0;
            // Parses only while at least three bytes remain from offset. Input shorter than three
            // bytes yields nothing, and a trailing one or two bytes are skipped.
            int limit = bytes.length - 3;
            while (offset <= limit) {
                // Example: for 6F 03 84 01 AA the limit is 2. The constructed tag 6F carries the
                // value 84 01 AA, which is recursed into to add 84 with value AA, and offset then
                // jumps by 5 to end the loop.
                ApduData.TlvRecord record = TlvRecord.parseAt(offset, bytes);
                // Constructed tags are flattened into their children.
                if ((record.tag.getBytes()[0] & 0x20) == 0x20) {
                    TlvRecord.parseAll(list, record.value.getBytes());
                } else {
                    list.add(record);
                }
                // Each step advances past the tag, length and value, which is at least the one tag
                // byte, so the loop ends.
                offset += record.getBytes().length;
            }
        }

        /**
         * i must lie inside bytes. Every later bound is clamped to the array, so truncated input
         * gives a shorter value instead of an exception.
         */
        public static TlvRecord parseAt(int i, byte[] bytes) {
            ApduData.TlvTag tag = ApduData.TlvTag.parseTag(i, bytes);
            int i2 = Math.min(i + tag.getBytes().length, bytes.length);
            int b2 = i2 < bytes.length ? bytes[i2] & 0xff : 0;
            // The long form takes the first length byte plus (b2 & 0x7) more bytes, while the
            // short form takes one. Example: 81 02 gives valueStart = i2 + 2 and a length of 2.
            int valueStart = Math.min(
                    i2 + ((b2 & 0x80) == 0x80 ? (b2 & 0x7) + 1 : 1), bytes.length);
            ApduData.TlvLength oLength = new ApduData.TlvLength(
                    Arrays.copyOfRange(bytes, i2, valueStart));
            // The value is cut to the bytes actually present: tag 5A, length 05 and then 11 22
            // yield the value 11 22.
            int valueEnd = valueStart
                    + Math.min(Math.max(oLength.value, 0), bytes.length - valueStart);
            ApduData.TlvValue tlvValue
                    = new TlvValue(Arrays.copyOfRange(bytes, valueStart, valueEnd));
            ApduData.TlvRecord record = new TlvRecord(tag, oLength, tlvValue);
            // Stores the whole encoding from the tag to the end of the value; parseAll advances by
            // its length.
            record.bytes = Arrays.copyOfRange(
                    bytes, i, record.value.getBytes().length + valueStart);
            return record;
        }

        public static byte[] getValueBytes(TlvRecord rec) {
            // Returns null for a null record or a declared length of zero, even though the value
            // is then an empty array. A value cut short by parseAt comes back with fewer bytes
            // than the length states.
            return rec == null || rec.length.value == 0 ? null : rec.value.getBytes();
        }
    }

    public static final class RawApdu extends ApduData {
        public RawApdu(byte... value) {
            super(value);
        }
    }

    public static final class TlvValue extends ApduData {

        public TlvValue(byte[] bytes) {
            super(bytes);
        }
    }

    public static final class TlvLength extends ApduData {
        public final int value;

        /**
         * Null or empty input gives 0. A first byte below 0x80 is the length itself; for null
         * input, bytes keeps DEFAULT.
         */
        public TlvLength(byte[] bytes) {
            super(bytes);
            if (bytes == null || bytes.length == 0) {
                this.value = 0;
                return;
            }
            byte first = bytes[0];
            int language = first & 0xff;
            // Long form: the low three bits give the number of length bytes that follow.
            if ((language & 0x80) == 0x80) {
                language = language & 0x7;
                int result = 0;
                // index is incremented before it is checked against the array, so bytes 1..count
                // are read big-endian and reading stops early at the array end. Example: 82 01 00
                // gives 0x0100 = 256, while 82 01 gives 1. When more than four bytes are read,
                // only the last four remain in the int.
                for (int index = 0; index++ < language && index < bytes.length; ) {
                    result = result << 8;
                    result = result | bytes[index] & 0xff;
                }
                language = result;
            }
            this.value = language;
        }

        /**
         * Sets only value; bytes stays DEFAULT.
         */
        public TlvLength(int value) {
            this.value = value;
        }
    }

    public static final class TlvTag extends ApduData {
        public static final TlvTag SFI = new TlvTag((byte) 0x88);
        public static final TlvTag AID = new TlvTag((byte) 0x4f);

        static {
            new TlvTag((byte) 0xa5);
            new TlvTag((byte) 0x84);
            new TlvTag((byte) 0x61);
        }

        /**
         * With no bytes given, the tag is DF FF.
         */
        public TlvTag() {
            super(new byte[]{(byte) 0xdf, (byte) 0xff});
        }

        public TlvTag(byte[] bytes) {
            super(bytes);
        }

        public TlvTag(byte tag) {
            super(new byte[]{tag});
        }

        /**
         * i must lie inside bytes. A first byte whose low five bits are all set starts a
         * multi-byte tag, which runs through the first following byte whose high bit is clear.
         * Example: 9F 02 gives a two-byte tag and 5F 81 01 a three-byte one; the result is cut at
         * the array end.
         */
        public static TlvTag parseTag(int i, byte[] bytes) {
            int language = bytes[i];
            int tagLength = 1;
            // Multi-byte tag: subsequent bytes continue while their high bit is set.
            if ((language & 0x1f) == 0x1f) {
                int index;
                for (index = 1; i + index < bytes.length && (bytes[i + index] & 0x80) == 0x80; index++) {
                }
                tagLength = 1 + index;
            }
            return new TlvTag(Arrays.copyOfRange(bytes, i, Math.min(tagLength + i, bytes.length)));
        }

    }

    /**
     * Holds records in entries, which parseAll can fill.
     */
    public static final class TlvList {
        public final ArrayList<ApduData.TlvRecord> entries = new ArrayList<ApduData.TlvRecord>();

        /**
         * Returns the first entry whose tag matches sw by matchesStatus, or null. A two-byte tag
         * 9F 36 matches sw 0x9F36, and a one-byte tag 4F matches 0x4F.
         */
        public final ApduData.TlvRecord findBySw(short sw) {
            for (final ApduData.TlvRecord entry : this.entries) {
                if (entry.tag.matchesStatus(sw)) {
                    return entry;
                }
            }
            return null;
        }

        @NonNull
        @Override
        public final String toString() {
            // Writes one line per entry: hex tag, decimal length and hex value, for example 5A 2
            // 1122.
            StringBuilder str = new StringBuilder();
            for (final ApduData.TlvRecord entry : this.entries) {
                str.append(entry.tag.toString()).append(' ')
                        .append(entry.length.value).append(' ')
                        .append(entry.value.toString()).append('\n');
            }
            return str.toString();
        }
    }
}
