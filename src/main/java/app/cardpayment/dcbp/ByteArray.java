package app.cardpayment.dcbp;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Byte value of the card store and network layer; strings given to of/fromString are hex digits.
 */
public class ByteArray {

    private byte[] bytes;

    private ByteArray(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteArray wrap(byte[] bytes) {
        return new ByteArray(bytes == null ? new byte[0] : bytes);
    }

    public static ByteArray of(byte[] bytes) {
        return new ByteArray(bytes == null ? new byte[0] : bytes.clone());
    }

    public static ByteArray of(ByteArray other) {
        return of(other.bytes);
    }

    public static ByteArray of(String hex) {
        return new ByteArray(HexCodec.decode(hex == null ? "" : hex));
    }

    public static ByteArray of(char value) {
        return new ByteArray(new byte[]{(byte) (value >> 8), (byte) value});
    }

    public static ByteArray fromString(String hex) {
        return of(hex);
    }

    public static ByteArray fromInt(int value) {
        return new ByteArray(new byte[]{(byte) value});
    }

    public static ByteArray ofLength(int length) {
        return new ByteArray(new byte[length]);
    }

    public static ByteArray copyOf(ByteArray other) {
        return other == null ? null : of(other.bytes);
    }

    /**
     * Left-pads the value with zero bytes up to the given length.
     */
    public static ByteArray padded(ByteArray value, int length) {
        byte[] out = new byte[Math.max(length, value.bytes.length)];
        System.arraycopy(value.bytes, 0, out, out.length - value.bytes.length, value.bytes.length);
        return new ByteArray(out);
    }

    public byte[] getBytes() {
        return bytes;
    }

    public byte[] toBytes() {
        return bytes.clone();
    }

    public int getLength() {
        return bytes.length;
    }

    public byte getByte(int index) {
        return bytes[index];
    }

    public byte byteAt(int index) {
        return bytes[index];
    }

    public void setByte(int index, byte value) {
        bytes[index] = value;
    }

    public boolean isEmpty() {
        return bytes.length == 0;
    }

    public ByteArray append(ByteArray other) {
        if (other != null) {
            byte[] out = Arrays.copyOf(bytes, bytes.length + other.bytes.length);
            System.arraycopy(other.bytes, 0, out, bytes.length, other.bytes.length);
            bytes = out;
        }
        return this;
    }

    public ByteArray copyOfRange(int from, int to) {
        return new ByteArray(Arrays.copyOfRange(bytes, from, to));
    }

    public String toHexString() {
        return HexCodec.toHex(bytes);
    }

    public String toHex() {
        return toHexString();
    }

    public String asString() {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * Overwrites the content with zeros.
     */
    public void clear() {
        Arrays.fill(bytes, (byte) 0);
    }

    public void wipe() {
        clear();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ByteArray && Arrays.equals(bytes, ((ByteArray) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        return toHexString();
    }
}
