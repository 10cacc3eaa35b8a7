/*
 * Produces a fixed-length byte output by running a counter-style key derivation over AES-CMAC.
 * KeyExpander is built from the key, IV and output arrays copied in the constructor. computeOutput
 * keys the MAC from it, configures a KeyDerivation, and reads numBits/8 bytes out of it block by
 * block. wipeSecrets overwrites and drops the stored arrays afterwards.
 */
package crypto.signing;

import android.view.ViewConfiguration;

import app.cipher2.IndexState;

import org.bouncycastle.crypto.engines.AESEngine;
import crypto.errors.CryptoException;
import app.crypto4.KeyDerivation;
import org.bouncycastle.crypto.macs.CMac;
import org.bouncycastle.crypto.params.KeyParameter;
import crypto.params.KeyExpander;
import crypto.util.ByteArrays;

import java.math.BigInteger;
import java.util.Arrays;

public final class KeyedSigner implements Signer {
    /**
     * Output size in bits; computeOutput returns numBits/8 bytes, which is 32 bytes after
     * construction.
     */
    public int numBits;
    public byte[] keyParam;
    public byte[] ivParam;
    /**
     * Character pool that this class's decodeString slices from.
     */
    public static final char[] emptyChars = {};
    public byte[] resultBuffer;

    /**
     * The three arrays are cloned, so later changes by the caller do not affect this instance, and
     * scrubbing only touches these copies. A null iv is rejected explicitly; a null key or output
     * fails on clone.
     */
    public KeyedSigner(byte[] key, byte[] iv, byte[] output) {
        if (!(iv != null))
            throw new IllegalArgumentException(decodeString("", new int[]{}).intern());

        numBits = 256;
        keyParam = (byte[]) key.clone();
        ivParam = (byte[]) iv.clone();
        resultBuffer = (byte[]) output.clone();
    }

    /**
     * Overwrites every non-empty array with its own first byte.
     */
    public static void scrubAll(byte[]... arrays) {
        // Null and empty arrays are skipped; each other array keeps its length, with every byte
        // set equal to its first byte.
        for (byte[] array : arrays) {
            if (array != null && array.length > 0) {
                Arrays.fill(array, array[0]);
            }
        }
    }

    public final byte[] computeOutput() {
        CMac newMode;
        KeyDerivation kdf = new KeyDerivation((newMode = new CMac(new AESEngine())));
        KeyExpander mac = new KeyExpander(keyParam, ivParam, resultBuffer);

        byte[] secret = mac.keyBytes;
        newMode.init(new KeyParameter(secret, 0, secret.length));
        kdf.payload = ByteArrays.copy(mac.seed);
        int bitLength = mac.bitLength;
        // Sized in whole bytes from the expander's bit length; a bitLength of 32, for example,
        // gives a 4-byte field.
        kdf.lengthField = new byte[bitLength / 8];
        boolean padded = mac.isPadded();
        int blockSize = kdf.blockSize;
        if (padded) {
            int maxLength = Integer.MAX_VALUE;
            BigInteger limit = KeyDerivation.two.pow(bitLength).multiply(BigInteger.valueOf(blockSize));
            // compareTo returns 1 only when limit exceeds intMax, so pending takes limit when it
            // fits in an int and otherwise stays at Integer.MAX_VALUE. For example, bitLength 8
            // with blockSize 16 gives 2^8 * 16 = 4096.
            if (limit.compareTo(KeyDerivation.intMax) != 1) {
                maxLength = limit.intValue();
            }
            kdf.pending = maxLength;
        } else {
            kdf.pending = Integer.MAX_VALUE;
        }
        kdf.trailer = mac.mode;
        kdf.prefixed = mac.isPadded();
        kdf.count = 0;

        // With numBits 256 this is 32 bytes. If blockSize were 16, the first copy takes bytes 0 to
        // 15 and the loop runs once more for bytes 16 to 31.
        int length = numBits / 8;
        byte[] out = new byte[length];
        int end = length;
        if (end >= 0 && end < kdf.pending) {
            // A count on a block boundary means the current buffer is used up, so a fresh block is
            // produced before copying.
            if (kdf.count % blockSize == 0) {
                kdf.flush();
            }
            int offset = kdf.count % blockSize;
            int count = Math.min(blockSize - offset, length);
            // The loop below keeps reading from this same array reference, so it depends on flush
            // writing into this array rather than replacing it.
            byte[] buffer = kdf.buffer;
            System.arraycopy(buffer, offset, out, 0, count);
            kdf.count += count;
            int remaining = length - count;
            int position = count;
            while (remaining > 0) {
                kdf.flush();
                int chunk = Math.min(blockSize, remaining);
                System.arraycopy(buffer, 0, out, position, chunk);
                kdf.count += chunk;
                remaining -= chunk;
                position += chunk;
            }
            return out;
        }
        // Reached only when the requested length is at or beyond the pending limit; the message
        // includes that limit.
        String message = KeyDerivation.decodeLiteral(127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                "")
                .intern() + kdf.pending + KeyDerivation.decodeLiteral(126 - android.os.Process.getGidForName(""),
                "").intern();
        throw new CryptoException(message);
    }

    @Override
    public final void wipeSecrets() {
        // Clearing numBits along with nulling the arrays leaves nothing of the secret material
        // referenced from this instance.
        numBits = 0;
        scrubAll(keyParam, ivParam, resultBuffer);
        keyParam = null;
        ivParam = null;
        resultBuffer = null;
    }

    /**
     * Rebuilds a string from a slice of {@link #emptyChars}: undoes the running
     * difference given by the bits, rotates and subtracts a delta from every character.
     */
    private static String decodeString(String bits, int[] params) {
        // Applies the same undo-difference, rotate and subtract-delta steps as
        // PreferenceStore.decodeString, but never reverses, and slices emptyChars instead.
        try {
            byte[] data = bits.getBytes("");
            String result;
            // The loop index lives in the shared static IndexState.position, so the lock keeps
            // concurrent decodes from corrupting each other.
            synchronized (IndexState.lock) {
                int start = params[0];
                int length = params[1];
                int delta = params[2];
                int rotation = params[3];
                char[] chars = new char[length];
                System.arraycopy(emptyChars, start, chars, 0, length);

                if (data != null) {
                    char[] decoded = new char[length];
                    IndexState.position = 0;
                    char previous = '\0';
                    while (IndexState.position < length) {
                        int index = IndexState.position;
                        if (data[index] == 1) {
                            decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                        } else {
                            decoded[index] = (char) ((chars[index] << 1) - previous);
                        }
                        previous = decoded[index];
                        IndexState.position = index + 1;
                    }
                    chars = decoded;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int partSize = length - rotation;
                    System.arraycopy(copy, 0, chars, partSize, rotation);
                    System.arraycopy(copy, rotation, chars, 0, partSize);
                }
                if (delta > 0) {
                    IndexState.position = 0;
                    while (IndexState.position < length) {
                        int index = IndexState.position;
                        chars[index] -= delta;
                        IndexState.position = index + 1;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    /**
     * Rethrows any Throwable unchanged; the generic cast lets checked exceptions through without a
     * throws clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
