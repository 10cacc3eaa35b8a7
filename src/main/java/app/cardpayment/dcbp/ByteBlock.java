/*
 * Mutable byte sequence shared across the payment engine. The factories differ in ownership. wrap
 * keeps the caller's array, so changes show through both ways, while of(byte[]) and copyOf clone
 * it. getBytes and getValue hand out the live array, and toBytes returns a copy. append swaps in a
 * longer array, while clear and wipe zero the current array in place. equals and hashCode follow
 * the content, so changing a block that is used as a hash key changes its hash.
 */
package app.cardpayment.dcbp;

import java.util.Arrays;

/**
 * Growable byte value used across the engine; strings given to of/fromString are hex digits.
 */
public class ByteBlock {

    private byte[] bytes;

    private ByteBlock(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteBlock wrap(byte[] bytes) {
        return new ByteBlock(bytes == null ? new byte[0] : bytes);
    }

    public static ByteBlock of(byte[] bytes) {
        return new ByteBlock(bytes == null ? new byte[0] : bytes.clone());
    }

    public static ByteBlock of(ByteBlock other) {
        return of(other.bytes);
    }

    public static ByteBlock of(String hex) {
        return new ByteBlock(HexCodec.decode(hex == null ? "" : hex));
    }

    public static ByteBlock of(char value) {
        // Big-endian: 0x1234 becomes the two bytes 0x12, 0x34.
        return new ByteBlock(new byte[]{(byte) (value >> 8), (byte) value});
    }

    public static ByteBlock fromString(String hex) {
        return of(hex);
    }

    public static ByteBlock fromInt(int value) {
        // Keeps only the low byte: 0x1FF gives the single byte 0xFF.
        return new ByteBlock(new byte[]{(byte) value});
    }

    public static ByteBlock ofLength(int length) {
        return new ByteBlock(new byte[length]);
    }

    public static ByteBlock padded(byte[] value, int length) {
        // The array is wrapped without a copy, but padded always builds a new array, so the result
        // does not share it.
        return padded(new ByteBlock(value), length);
    }

    public static ByteBlock copyOf(ByteBlock other) {
        return other == null ? null : of(other.bytes);
    }

    /**
     * Left-pads the value with zero bytes up to the given length.
     */
    public static ByteBlock padded(ByteBlock value, int length) {
        // A value already at least the requested length is copied unchanged. Padding 0A 0B to 4
        // gives 00 00 0A 0B, while a 3-byte value padded to 2 stays 3 bytes.
        byte[] out = new byte[Math.max(length, value.bytes.length)];
        System.arraycopy(value.bytes, 0, out, out.length - value.bytes.length, value.bytes.length);
        return new ByteBlock(out);
    }

    public byte[] getBytes() {
        return bytes;
    }

    public byte[] getValue() {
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

    public ByteBlock append(ByteBlock other) {
        if (other != null) {
            byte[] out = Arrays.copyOf(bytes, bytes.length + other.bytes.length);
            System.arraycopy(other.bytes, 0, out, bytes.length, other.bytes.length);
            // The old array is replaced, not changed. An array taken earlier through getBytes
            // keeps the content from before the append.
            bytes = out;
        }
        return this;
    }

    public ByteBlock append(byte value) {
        return append(new ByteBlock(new byte[]{value}));
    }

    /**
     * The bytes from index from up to, not including, to.
     */
    public ByteBlock slice(int from, int to) {
        return copyOfRange(from, to);
    }

    public int length() {
        return bytes.length;
    }

    public ByteBlock copyOfRange(int from, int to) {
        return new ByteBlock(Arrays.copyOfRange(bytes, from, to));
    }

    public String toHexString() {
        return HexCodec.toHex(bytes);
    }

    public String toHex() {
        return toHexString();
    }

    /**
     * The value as text: its hex digits, the form of(String) reads back.
     */
    public String asString() {
        return toHexString();
    }

    public int size() {
        return bytes.length;
    }

    /**
     * Overwrites the content with zeros.
     */
    public void clear() {
        // Zeroes only the current array; copies made earlier by toBytes, of or copyOf keep their
        // content.
        Arrays.fill(bytes, (byte) 0);
    }

    public void wipe() {
        clear();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ByteBlock && Arrays.equals(bytes, ((ByteBlock) o).bytes);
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
