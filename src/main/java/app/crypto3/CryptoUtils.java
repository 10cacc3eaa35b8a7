/*
 * Provides static byte-array crypto helpers: an HMAC over a key slice, keystream derivation
 * through a CipherEngine built on SHA-256, and message digests. Each failure is reported as
 * app.bridge.SetupException with code 0 and a message rebuilt by decodeString. The static counters
 * stateA and stateB are shared by every method. Each call adds a constant to one counter and
 * stores the sum modulo 128 in the other, and in several methods the parity of that sum picks the
 * branch, so a call's path depends on the calls made before it. decodeString rebuilds text from
 * TABLE under the IndexState lock because its loop cursor is the global IndexState.index.
 */
package app.crypto3;

import app.crypto4.CipherEngine;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import app.cipher2.IndexState;

import crypto.ByteUtils;

public final class CryptoUtils {

    /**
     * Shared branch counters, read and rewritten by the public methods; every update stores a
     * value from 0 to 127.
     */
    public static int stateA = 0;
    public static int stateB = 1;
    /**
     * Source characters for decodeString; each decoded string starts from a slice of this array
     * given by the keyTable start and length.
     */
    public static final char[] TABLE = {};

    /**
     * Builds a key from data[start, start + length), computes the MAC of input with it and returns
     * the tag; both algorithm names come from decodeString.
     */
    public static byte[] hmac(byte[] data, int start, int length, byte[] input) throws app.bridge.SetupException {
        byte[] result;
        try {
            SecretKeySpec secretKey = new SecretKeySpec(data, start, length, decodeString("", new int[]{}).intern());
            Mac mac = Mac.getInstance(decodeString("", new int[]{}).intern());
            mac.init(secretKey);
            result = mac.doFinal(input);
        } catch (Exception e) {
            throw new app.bridge.SetupException(decodeString("", new int[]{}).intern(), 0);
        }
        int i = stateA + 75;
        stateB = i % 128;
        int ignored = i % 2;
        return result;
    }

    /**
     * Derives blockSize bytes of keystream from data and keyMaterial with keySize, after rejecting
     * null or empty inputs with SetupException.
     */
    public static byte[] transform(byte[] data, byte[] keyMaterial, int keySize, int blockSize)
            throws app.bridge.SetupException {
        int i = stateB + 97;
        stateA = i % 128;
        int parity = i % 2;
        // The double negation throws when data is null or empty.
        if (!(!ByteUtils.isNullOrEmpty(data))) {
            throw new app.bridge.SetupException(decodeString("", new int[]{}).intern(), 0);
        }
        // The parity of stateB + 15 chooses between the two keyMaterial checks; the even path
        // throws SetupException for null or empty key material.
        int next = stateB + 15;
        stateA = next % 128;
        if (next % 2 != 0) {
            boolean keyMissing = ByteUtils.isNullOrEmpty(keyMaterial);
            // this branch always ends in an ArithmeticException
            int crash = 32 / 0;
            if (keyMissing) {
                throw new app.bridge.SetupException(decodeString("", new int[]{}).intern(), 0);
            }
        } else if (ByteUtils.isNullOrEmpty(keyMaterial)) {
            throw new app.bridge.SetupException(decodeString("", new int[]{}).intern(), 0);
        }

        // A new engine is built for each call, then seeded with data, keyMaterial and keySize
        // before any keystream is drawn, so no state carries over between calls.
        CipherEngine transformer = new CipherEngine(new org.bouncycastle.crypto.digests.SHA256Digest());
        transformer.init(data, keyMaterial, keySize);

        // Only the key part of the generated block is returned.
        byte[] result = transformer.nextKeystream(blockSize).getKey();
        int after = stateA + 41;
        stateB = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * Hashes data with an algorithm named by decodeString by delegating to messageDigest;
     * NoSuchAlgorithmException becomes SetupException.
     */
    public static byte[] digest(byte[] data) throws app.bridge.SetupException {
        int i = stateB + 99;
        stateA = i % 128;
        int parity = i % 2;
        byte[] result;
        try {
            result = messageDigest(decodeString("", new int[]{}).intern(), data);
        } catch (NoSuchAlgorithmException e) {
            throw new app.bridge.SetupException(decodeString("", new int[]{}).intern(), 0);
        }
        int i2 = stateB + 113;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            // this branch always ends in an ArithmeticException
            int crash = 67 / 0;
        }
        return result;
    }

    /**
     * Wraps transform, with the arguments in a different order, between two counter updates.
     */
    public static byte[] transformChecked(byte[] data, int keySize, int blockSize, byte[] keyMaterial)
            throws app.bridge.SetupException {
        int i = stateA + 111;
        stateB = i % 128;
        boolean evenStep = i % 2 == 0;
        byte[] result = transform(data, keyMaterial, keySize, blockSize);
        if (evenStep) {
            // this branch always ends in an ArithmeticException
            int crash = 55 / 0;
        }
        // The result is returned only when stateB + 115 is even; an odd sum throws
        // NullPointerException.
        int i2 = stateB + 115;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            throw new NullPointerException();
        }
        return result;
    }

    /**
     * The parity of stateA + 19 picks the path: an even sum throws NullPointerException, and an
     * odd sum checks the inputs. For example, stateA 0 gives 19, which is odd, so the inputs are
     * checked.
     */
    public static byte[] messageDigest(String algorithm, byte[] data) throws app.bridge.SetupException,
            NoSuchAlgorithmException {
        int i = stateA + 19;
        stateB = i % 128;
        if (i % 2 != 0) {
            // Null or empty data, or a null or empty algorithm name, falls through to the
            // SetupException below.
            if (data != null && data.length > 0) {
                int i2 = stateB + 31;
                stateA = i2 % 128;
                int parity = i2 % 2;
                if ((algorithm != null)
                        && ((algorithm.length() > 0) ? true : false)) {
                    // getInstance may throw NoSuchAlgorithmException, which passes to the caller
                    // as declared.
                    MessageDigest dig = MessageDigest.getInstance(algorithm);
                    dig.update(data);
                    return dig.digest();
                }
            }
            throw new app.bridge.SetupException(decodeString("", new int[]{}).intern(), 0);
        }
        throw new NullPointerException();
    }

    // Rebuilds a string from TABLE: keyTable holds start, length, shift and rotation
    public static String decodeString(String data, int[] keyTable) {
        try {
            // The bytes of data act as per-character flags; UnsupportedEncodingException is
            // rethrown unchecked through sneakyThrow.
            byte[] flags = data.getBytes("");
            String result;
            // The lock guards IndexState.index, which both loops use as their cursor; without it,
            // concurrent calls would move each other's position.
            synchronized (IndexState.lock) {
                int start = keyTable[0];
                int length = keyTable[1];
                int shift = keyTable[2];
                int rotation = keyTable[3];
                char[] chars = new char[length];
                // start + length must lie within TABLE, or arraycopy throws.
                System.arraycopy(TABLE, start, chars, 0, length);
                if (flags != null) {
                    char[] b = new char[length];
                    IndexState.index = 0;
                    int prevChar = 0;
                    while (IndexState.index < length) {
                        int index = IndexState.index;
                        if (flags[index] == 0x0001) {
                            // Each output char is twice the stored char, plus 1 when the flag is
                            // 1, minus the previous output char. For example, stored 65 with flag
                            // 1 and previous 0 gives 131; then stored 66 with flag 0 gives 132 -
                            // 131 = 1.
                            b[index] = (char) ((((int) chars[index]) << 1) + 0x0001 - prevChar);
                        } else {
                            b[index] = (char) ((((int) chars[index]) << 1) - prevChar);
                        }
                        prevChar = (int) b[index];
                        IndexState.index = index + 1;
                    }
                    chars = b;
                }
                // Rotates left by rotation places: length 5 and rotation 2 turn abcde into cdeab.
                // rotation must not exceed length.
                if (rotation > 0) {
                    char[] temp = new char[length];
                    System.arraycopy(chars, 0, temp, 0, length);
                    System.arraycopy(temp, 0, chars, length - rotation, rotation);
                    System.arraycopy(temp, rotation, chars, 0, length - rotation);
                }
                if (shift > 0) {
                    IndexState.index = 0;
                    while (IndexState.index < length) {
                        int index = IndexState.index;
                        // Compound subtraction on a char wraps modulo 65536.
                        chars[index] -= keyTable[2];
                        IndexState.index = index + 1;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // The return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
