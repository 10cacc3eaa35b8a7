/*
 * Computes one HMAC output block per flush from a Mac sink, a buffer sized to the MAC length, and
 * public byte fields for the payload, an optional big-endian block-count field and a trailer.
 * flush feeds either the previous block in buffer or the payload, then the length field if
 * prefixed is set, then the trailer, and writes the result back into buffer. Successive flushes
 * therefore chain each block into the next. The caller has to set trailer and payload, plus
 * lengthField when prefixed, before flushing. decodeLiteral turns string bytes into text through
 * charTable, holding LevelState.lock while it does so.
 */
package app.crypto4;

import android.text.TextUtils;

import org.bouncycastle.crypto.Mac;


import java.math.BigInteger;

import app.cipher2.LevelState;

public final class KeyDerivation {
    public static int offsetSeed;
    public static char[] charTable;
    public static boolean ready;
    public static boolean strict;
    public static final BigInteger intMax;
    public static final BigInteger two;
    public static int gateSeed;
    /**
     * Fed to the sink on every flush, after all other input.
     */
    public byte[] trailer;
    public int pending;
    /**
     * Must be 1 to 4 bytes long when prefixed is set; it receives the low-order bytes of the block
     * number in big-endian order.
     */
    public byte[] lengthField;
    public byte[] payload;
    public boolean prefixed;
    /**
     * Zero selects the payload as the chained input; a non-zero value selects the previous block
     * held in buffer.
     */
    public int count;
    public final Mac sink;
    public final int blockSize;
    /**
     * Holds the output of each flush and the chaining input for the next one.
     */
    public final byte[] buffer;

    static {
        gateSeed = 1;
        charTable = new char[]{};
        ready = true;
        strict = true;
        intMax = BigInteger.valueOf(2147483647L);
        two = BigInteger.valueOf(2L);
        int next = offsetSeed + 113;
        gateSeed = next % 128;
        int odd = next % 2;
    }

    public KeyDerivation(Mac encryptor) {
        this.sink = encryptor;
        this.blockSize = encryptor.getMacSize();
        this.buffer = new byte[this.blockSize];
    }

    /**
     * Output char i is charTable[data[len-1-i] + shift] - 101, with the key read as ISO-8859-1 so
     * that each char becomes one byte. Any exception, checked or not, is rethrown unchanged
     * through sneakyThrow.
     */
    public static String decodeLiteral(int shift, String key) {
        try {
            byte[] data = key.getBytes("ISO-8859-1");
            String decoded;
            // The loop counters are shared LevelState statics, so decoding holds LevelState.lock.
            synchronized (LevelState.lock) {
                char[] table = KeyDerivation.charTable;
                if (!ready) {
                    if (strict) {
                        throw null;
                    }
                    throw null;
                }
                // Reads the key bytes backwards as indexes into the table
                char[] output = new char[LevelState.levelB = data.length];
                LevelState.levelA = 0;
                while (LevelState.levelA < LevelState.levelB) {
                    int position = LevelState.levelA;
                    int lastIndex = LevelState.levelB - 1;
                    int current = LevelState.levelA;
                    output[position] = (char) (table[data[lastIndex - current] + shift] - 101);
                    LevelState.levelA = current + 1;
                }
                decoded = new String(output);
            }
            return decoded;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void flush() {
        boolean hasRemainder = this.count != 0;
        byte[] block = this.buffer;
        Mac destination = this.sink;
        if (hasRemainder) {
            destination.update(block, 0, block.length);
        } else {
            int next = gateSeed + 43;
            offsetSeed = next % 128;
            int odd = next % 2;
            destination.update(this.payload, 0, this.payload.length);
        }

        if (this.prefixed) {
            // The block number is count/blockSize + 1; for example, with a 32-byte MAC, a count of
            // 0 gives 1 and a count of 64 gives 3.
            int blockCount = this.count / this.blockSize + 1;
            // Each case falls through, so a field of n bytes gets the higher bytes of the number
            // at its front and its last byte set below. Any length outside 1 to 4 throws
            // IllegalStateException.
            switch (this.lengthField.length) {
                case 4:
                    this.lengthField[0] = (byte) (blockCount >>> 24);
                    int next = offsetSeed + 107;
                    gateSeed = next % 128;
                    int odd = next % 2;
                    // fall through
                case 3:
                    this.lengthField[this.lengthField.length - 3] = (byte) (blockCount >>> 16);
                    // fall through
                case 2:
                    this.lengthField[this.lengthField.length - 2] = (byte) (blockCount >>> 8);
                    // fall through
                case 1:
                    break;
                default:
                    throw new IllegalStateException(KeyDerivation.decodeLiteral(127 - TextUtils.getOffsetBefore("", 0), "").intern());
            }
            // The low byte is written for every valid length, including 1.
            this.lengthField[this.lengthField.length - 1] = (byte) blockCount;
            int next = offsetSeed + 33;
            int index = gateSeed = next % 128;
            int odd = next % 2;
            gateSeed = index;
            destination.update(this.lengthField, 0, this.lengthField.length);
        }

        destination.update(this.trailer, 0, this.trailer.length);
        // The result overwrites buffer, ready to serve as chaining input for the next flush.
        destination.doFinal(block, 0);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
