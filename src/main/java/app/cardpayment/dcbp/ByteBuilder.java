/*
 * Keeps a byte array that grows as bytes are appended, along with static helpers that zero an
 * array, XOR two ranges and split a char into bytes. wrap copies its source, so a builder never
 * shares the caller's array, and append grows the buffer by exactly one byte per call through
 * ensureCapacity.
 */
package app.cardpayment.dcbp;

public class ByteBuilder {
    private byte[] buffer;

    private ByteBuilder(byte[] source, int copyLength) {
        this.buffer = new byte[copyLength];
        System.arraycopy(source, 0, this.buffer, 0, copyLength);
    }

    static public void wipe(byte[] data) {
        if (data != null) {
            for (int i = 0; i < data.length; i++) {
                data[i] = 0x00;
            }
        }
    }

    private static byte[] charToBytes(char ch) {
        return new byte[]{(byte) ((ch & 65280) >> 8), (byte) (ch & 255)};
    }

    /**
     * Both offsets plus length must stay inside their arrays, or an ArrayIndexOutOfBoundsException
     * is thrown.
     */
    public static byte[] xor(byte[] first, int firstOffset, byte[] second, int secondOffset, int length) {
        byte[] result = new byte[length];
        for (int i = 0; i < length; i++) {
            result[i] = (byte) (first[firstOffset + i] ^ second[secondOffset + i]);
        }

        return result;
    }

    public static ByteBuilder wrap(byte[] source) {
        if (source != null) {
            return new ByteBuilder(source, source.length);
        }
        // A null source gives a null builder, not an empty one.
        return null;
    }

    public static byte[] toBytes(char ch) {
        return charToBytes(ch);
    }

    public final void ensureCapacity(int capacity) {
        byte[] current = this.buffer;
        if (capacity > current.length) {
            byte[] enlarged = new byte[capacity];
            System.arraycopy(current, 0, enlarged, 0, current.length);
            this.buffer = enlarged;
        }
    }

    /**
     * Returns the internal array itself; a later append swaps in a new array, so a reference taken
     * earlier no longer follows the builder.
     */
    public final byte[] getBytes() {
        return this.buffer;
    }

    public final String toHex() {
        return new String(JsonCharSplitter.toHexChars(this.buffer)).toUpperCase();
    }

    public final ByteBuilder append(byte b) {
        byte[] current = this.buffer;
        // The old length becomes the first free slot once capacity grows by one.
        int lastIndex = current.length;
        ensureCapacity(current.length + 1);
        this.buffer[lastIndex] = b;
        return this;
    }

}
