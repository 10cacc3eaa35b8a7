/*
 * Wraps byte arrays for uppercase hex printing and gathers an NFC-F tag's ID and manufacturer
 * bytes into NfcTagInfo. TagIdBytes and ManufacturerBytes keep arrays of at least eight bytes and
 * otherwise use eight zero bytes. NullBytes and ZeroLengthBytes hold an empty array, and
 * ZeroSuffixBytes holds a fixed twelve-byte one.
 */
package app.nfc;

import android.nfc.tech.NfcF;

import androidx.annotation.NonNull;

public class HexBytes {

    public static final byte[] EMPTY = new byte[]{};

    public byte[] bytes;

    /**
     * The array is kept by reference, not copied, and null is not replaced.
     */
    public HexBytes(byte[] hex) {
        this.bytes = hex;
    }

    @NonNull
    @Override
    public final String toString() {
        return java.util.HexFormat.of().withUpperCase().formatHex(bytes);
    }


    public static final class NfcTagInfo {

        public final NfcF nfcF;
        public HexBytes.TagIdBytes tagId;
        public HexBytes.ManufacturerBytes manufacturer;

        public NfcTagInfo(NfcF tag) {
            this.nfcF = tag;
            byte[] systemCode = tag.getSystemCode();  // not used
            this.tagId = new HexBytes.TagIdBytes(tag.getTag().getId());
            this.manufacturer = new HexBytes.ManufacturerBytes(tag.getManufacturer());

        }

        @Override
        public final String toString() {
            // Joins the two hex strings with no separator, so two eight-byte arrays give 32
            // characters. The manufacturer is added only when tagId is set.
            StringBuilder sb = new StringBuilder();
            if (tagId != null) {
                sb.append(tagId.toString());
                if (manufacturer != null) {
                    sb.append(manufacturer.toString());
                }
            }
            return sb.toString();
        }
    }

    public static class NullBytes extends HexBytes {

        protected NullBytes() {
            super(EMPTY);
        }
    }

    public static final class ZeroLengthBytes extends HexBytes {

        public ZeroLengthBytes(int length) {
            super(new byte[]{});
        }
    }


    public static final class TagIdBytes extends HexBytes {

        public static final byte[] padding = new byte[]{
                0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00
        };


        public TagIdBytes(byte[] id) {
            // Null or arrays shorter than eight bytes become the shared padding array, so all such
            // instances hold the same object.
            super(id == null || id.length < 8 ? padding : id);
        }
    }


    public static final class ManufacturerBytes extends HexBytes {

        public static final byte[] padding = new byte[]{
                0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00
        };


        public ManufacturerBytes(byte[] id) {
            super(id == null || id.length < 8 ? padding : id);
        }
    }


    public static final class ZeroSuffixBytes extends NullBytes {

        public static final byte[] padding = new byte[]{
                0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
                (byte) 0xff, (byte) 0xff
        };

        /**
         * The NullBytes constructor first stores EMPTY, which is then replaced with the shared
         * padding array.
         */
        public ZeroSuffixBytes() {
            this.bytes = padding;
        }
    }

}
