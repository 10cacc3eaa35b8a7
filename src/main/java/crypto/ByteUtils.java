/*
 * Byte-array helpers for XOR of two equal-length arrays, shuffling and permuting by index arrays,
 * overwriting byte and char arrays with fixed values, widening bytes to chars, and decoding
 * embedded text. Every public method except decode reads and rewrites the static counters sequence
 * and step, which mod 128 keeps in 0..127. Their parity picks the branch each call takes, so a
 * call's behaviour depends on which helpers ran before it. fillIndeces, shuffle and unshuffle work
 * as a set: fillIndeces writes 0..n-1, shuffle reorders that array in place, and unshuffle uses it
 * to put data back in its first order.
 */
package crypto;

import android.view.ViewConfiguration;

import java.nio.ByteBuffer;

import app.bridge.SetupException;
import app.cipher2.BitPermuter;
import app.store.CacheHolder;

public final class ByteUtils {

    // Branch counters; their parity selects between the regular and the alternate paths below.
    public static int sequence;

    /**
     * Together with sequence starting at 0, this initial value fixes the branches of the first
     * calls; for example, a first xor call sets sequence to (1 + 97) % 128 = 98.
     */
    public static int step = 1;

    /**
     * Builds a new array with result[i] = a[i] ^ b[i]. Both inputs must be non-null, non-empty and
     * the same length; otherwise an IllegalArgumentException with a decoded message is thrown.
     */
    public static byte[] xor(byte[] a, byte[] b) throws IllegalArgumentException {
        int next = step + 97;
        sequence = next % 128;
        // A null or empty a skips straight to the final throw, and so does a null or empty b.
        if (!isNullOrEmpty(a)) {
            int check = sequence + 45;
            step = check % 128;
            // Continuing the first-call trace, sequence 98 gives check 143, which is odd, so the
            // XOR path runs.
            if (check % 2 == 0) {
                isNullOrEmpty(b);
                throw new ArithmeticException("/ by zero");
            }
            if (!isNullOrEmpty(b)) {
                if (a.length != b.length) {
                    throw new IllegalArgumentException(decode("",
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1).intern());
                }
                int length = a.length;
                byte[] result = new byte[length];
                int i = 0;
                while (i < length) {
                    int current = sequence;
                    int branch = current + 93;
                    step = branch % 128;
                    result[i] = (byte) (a[i] ^ b[i]);
                    if (branch % 2 == 0) {
                        i += 76;
                    } else {
                        i++;
                    }
                    step = (current + 103) % 128;
                }
                return result;
            }
        }
        throw new IllegalArgumentException(decode("",
                (ViewConfiguration.getJumpTapTimeout() >> 16) + 1).intern());
    }

    /**
     * Swaps each position i with a position drawn by randomIndex over the whole array, so the
     * values are only reordered and never changed. An empty array does no swaps, and randomIndex
     * never sees a zero bound from here because the loop runs only when length is positive.
     */
    public static void shuffle(byte[] indeces) throws SetupException {
        int next = step + 43;
        sequence = next % 128;
        int length = indeces.length;
        int i = 0;
        while (i < length) {
            int branch = step + 41;
            sequence = branch % 128;
            int target = randomIndex(length);
            byte b = indeces[i];
            indeces[i] = indeces[target];
            indeces[target] = b;
            if (branch % 2 != 0) {
                i += 71;
            } else {
                i++;
            }
        }
    }

    /**
     * Passes a 4-byte buffer to the shared cache's fillRandom and reads it as a big-endian int. It
     * takes the remainder by i before Math.abs, so the result lies in 0..i-1; for example, int -10
     * with i = 4 gives remainder -2 and then 2.
     */
    public static int randomIndex(int i) throws SetupException {
        int next = sequence + 77;
        step = next % 128;
        if (next % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        // Zero and negative bounds are rejected here; a bound of 0 would otherwise reach the
        // modulo and divide by zero.
        if (i <= 0) {
            throw new SetupException(decode("",
                    1 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern());
        }
        byte[] random = new byte[4];
        CacheHolder.getSharedCache().fillRandom(random);
        int index = Math.abs(ByteBuffer.wrap(random).getInt() % i);
        int after = sequence + 109;
        step = after % 128;
        return index;
    }

    /**
     * Inverts permute by writing result[indeces[i]] = shuffled[i]. With mapping {2,0,1} and input
     * {a,b,c}, permute gives {c,a,b}, and this method puts them back to {a,b,c}. Any result slot
     * that indeces never names stays 0.
     */
    public static byte[] unshuffle(byte[] shuffled, byte[] indeces) {
        byte[] result = new byte[shuffled.length];
        int length = indeces.length;
        int next = step + 119;
        sequence = next % 128;
        for (int i = 0; i < length; i++) {
            result[indeces[i]] = shuffled[i];
        }
        int after = step + 7;
        sequence = after % 128;
        if (after % 2 != 0) {
            throw new NullPointerException();
        }
        return result;
    }

    /**
     * Passes each array to fillWithOnes, which returns early for a null entry, so a null entry is
     * allowed.
     */
    public static void wipeAll(byte[]... bytesList) {
        int next = sequence + 91;
        step = next % 128;
        int length = bytesList.length;
        int i = 0;
        while (i < length) {
            int branch = step + 5;
            sequence = branch % 128;
            fillWithOnes(bytesList[i]);
            if (branch % 2 == 0) {
                i++;
            } else {
                i += 52;
            }
        }
    }

    /**
     * Writes bytes[i] = i. The byte cast wraps from 128 onward, so index 128 stores -128, and
     * indices stay non-negative only for arrays of up to 128 entries.
     */
    public static void fillIndeces(byte[] bytes) {
        int next = sequence + 89;
        step = next % 128;
        int length = bytes.length;
        for (int i = 0; i < length; i++) {
            int branch = step + 115;
            sequence = branch % 128;
            bytes[i] = (byte) i;
        }
    }

    public static void fillWithOnes(byte[] bytes) {
        int next = step + 97;
        sequence = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
        if (bytes == null) {
            return;
        }
        int length = bytes.length;
        for (int i = 0; i < length; i++) {
            // (byte) 255 is -1, so every bit of each byte is set.
            bytes[i] = (byte) 255;
        }
        int after = sequence + 1;
        step = after % 128;
        if (after % 2 == 0) {
            throw new NullPointerException();
        }
    }

    /**
     * Gathers result[i] = input[mapping[i]]. The result has input's length, but only the first
     * mapping.length slots are written, and a mapping value outside input's bounds, including a
     * negative byte, throws ArrayIndexOutOfBoundsException.
     */
    public static byte[] permute(byte[] input, byte[] mapping) {
        int next = step + 47;
        sequence = next % 128;
        byte[] result = new byte[input.length];
        int length = mapping.length;
        int i = 0;
        while (i < length) {
            int branch = sequence + 111;
            step = branch % 128;
            result[i] = input[mapping[i]];
            if (branch % 2 == 0) {
                i += 91;
            } else {
                i++;
            }
        }
        return result;
    }

    public static char[] toChars(byte[] bytes) {
        int next = step + 3;
        sequence = next % 128;
        int length = bytes.length;
        char[] chars = new char[length];
        int i = next % 2 != 0 ? 1 : 0;
        while (i < length) {
            int current = step;
            int branch = current + 89;
            sequence = branch % 128;
            chars[i] = (char) bytes[i];
            if (branch % 2 != 0) {
                i += 95;
            } else {
                i++;
            }
            sequence = (current + 85) % 128;
        }
        return chars;
    }

    /**
     * Overwrites every char of each non-null array in place and skips null entries. The fill
     * character depends on the counter parity at each position.
     */
    public static void maskChars(char[]... charsList) {
        int length = charsList.length;
        int i = 0;
        while (i < length) {
            char[] chars = charsList[i];
            if (chars == null) {
                int skip = sequence + 93;
                step = skip % 128;
            } else {
                int charsLength = chars.length;
                int j = 0;
                while (j < charsLength) {
                    int branch = sequence + 121;
                    step = branch % 128;
                    if (branch % 2 == 0) {
                        chars[j] = '\u2822';
                        j += 125;
                        continue;
                    }
                    chars[j] = '\u00ff';
                    j++;
                }
            }
            i++;
            int after = step + 107;
            sequence = after % 128;
        }
    }

    public static boolean isNullOrEmpty(byte[] bytes) {
        // A null array returns true before any counter is touched, while an empty array updates
        // step first.
        if (bytes == null) {
            return true;
        }
        int current = sequence;
        int next = current + 81;
        step = next % 128;
        int length = bytes.length;
        if (next % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        if (length == 0) {
            return true;
        }
        step = (current + 3) % 128;
        return false;
    }

    // Deciphers an embedded string.
    public static String decode(String str, int length) {
        // Holds BitPermuter.lock for the whole routine because shiftA and shiftB are shared static
        // fields used as loop state, and concurrent callers would otherwise overwrite each other's
        // positions.
        char[] input = str.toCharArray();
        synchronized (BitPermuter.lock) {
            char[] chars = BitPermuter.permute(5968190683960597527L, input, length);
            BitPermuter.shiftA = 4;
            while (BitPermuter.shiftA < chars.length) {
                BitPermuter.shiftB = BitPermuter.shiftA - 4;
                int index = BitPermuter.shiftA;
                // Each character from index 4 on is XORed with one of the first four characters,
                // cycling by index % 4, and with a term from its offset; the long result is
                // truncated to 16 bits.
                chars[index] = (char) (chars[index] ^ chars[index % 4] ^ BitPermuter.shiftB * 5968190683960597527L);
                BitPermuter.shiftA++;
            }
            // The first four characters serve only as key material for the loop above, so they are
            // dropped from the returned string.
            return new String(chars, 4, chars.length - 4);
        }
    }
}
