/*
 * Produces a byte array by decoding two hex strings from cipherBytes and combining them with a
 * random mask. decodeString turns table bytes into text, HexEncoder.fromHex turns that text into
 * bytes, and unmaskPayload merges the two results with the mask byte by byte. unmaskPayload wipes
 * both intermediate arrays whether it returns or throws. The mask is made on first use from a
 * SecureRandom whose class name decodeClassName builds from plainBytes, and it is kept across
 * calls until clearMask wipes it. decodeClassName, clearMask and unmaskPayload step the static
 * cursors modulo 128, and the cursors' parity picks between branches.
 */
package app.crypto2;

import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import app.annotation.Keep2;
import app.cipher2.FlagState;

import java.security.SecureRandom;

import secure.cipher.HexEncoder;

/**
 * Decodes two embedded byte arrays and combines them with a random mask.
 */
public final class MaskedStrings {

    /**
     * Held between calls to unmaskPayload; it is sized on the call that creates it and reused
     * until clearMask wipes and nulls it.
     */
    public static byte[] mask;
    /**
     * Counters stay in 0..127 and are read only for their parity when a branch is chosen.
     */
    public static int cursorA;
    public static int cursorB = 1;

    /** Encoded table read by {@link #decodeString}. */
    public static byte[] cipherBytes = {};
    /** Offset table read by {@link #decodeClassName} and {@link #unmaskPayload}. */
    public static final byte[] plainBytes = {};

    static {
        // step is 79, which is odd, so the ternary yields 7, the check passes and cursorB starts
        // at 79.
        int step = 0 + 79;
        cursorB = step % 128;
        if ((step % 2 == 0 ? 82 : 7) != 7) {
            throw null;
        }
    }

    /** Decodes a string from {@link #cipherBytes}; each char is built from the previous one. */
    public static String decodeString(int _startLen, int keyBase, byte negStep, short offset, int salt) {
        // FlagState's static fields act as the read index, the loop counter and the previous char,
        // so the lock keeps concurrent decodes from sharing them.
        synchronized (FlagState.lock) {
            StringBuilder sb = new StringBuilder();
            // end is the number of chars produced, so salt -80 gives end 8; only salt -89 makes
            // end -1, and then the length is read from the table instead.
            int end = salt + 88;
            int wrapped = end == -1 ? 1 : 0;
            if (wrapped != 0) {
                byte[] table = cipherBytes;
                end = (byte) (table[_startLen + 37068775] + 88);
            }
            // A length of zero or less yields an empty string.
            if (end > 0) {
                // Reading starts at _startLen + end + 37068773, plus 1 when the length came from
                // the table, and moves down one byte per char; with end 8 that is _startLen +
                // 37068781.
                FlagState.flagB = _startLen + end + -2 + 37068775 + wrapped;
                FlagState.markerC = (char) (keyBase - 273254316);
                sb.append(FlagState.markerC);
                FlagState.markerD = FlagState.markerC;
                FlagState.flagA = 1;
                while (FlagState.flagA < end) {
                    byte[] table = cipherBytes;
                    if (table == null) {
                        FlagState.flagB--;
                        throw null;
                    }
                    byte xor = table[FlagState.flagB--];
                    // The table byte plus offset is narrowed to a byte, XORed with negStep and
                    // added to the previous char, with char arithmetic wrapping at 16 bits.
                    FlagState.markerC = (char) (FlagState.markerD + ((byte) (xor + offset) ^ negStep));
                    sb.append(FlagState.markerC);
                    FlagState.markerD = FlagState.markerC;
                    FlagState.flagA++;
                }
            }
            return sb.toString();
        }
    }

    /** Builds a class name from the offsets in {@link #plainBytes}. */
    public static String decodeClassName(byte negStep, int _startLen, short offset) {
        byte[] table = plainBytes;
        // Each argument is doubled and taken from a fixed number; with all three equal to k, as
        // unmaskPayload calls it, the first byte is 106 - 2k, the table index 4 - 2k and the
        // length 26 - 2k.
        int cA = 106 - negStep * 2;
        int cB = 4 - offset * 2;
        int len = 26 - _startLen * 2;
        // len must be at least 1, because the first byte is written before the end check.
        byte[] bytes = new byte[len];
        int i = 0;
        while (true) {
            int next = i + 1;
            bytes[i] = (byte) cA;
            if (next == len) {
                // The String constructor with high byte 0 turns each byte into the char with the
                // same unsigned value, 0 to 255.
                return new String(bytes, 0);
            }
            byte xor = table[cB];
            cursorB = (cursorA + 69) % 128;
            cB++;
            // Each next byte is the previous one plus the table byte minus 3, kept as an int and
            // narrowed only when stored.
            cA = cA + xor - 3;
            i = next;
        }
    }

    /** Wipes and drops the mask. */
    public static void clearMask() {
        // cursorB is stepped from cursorA first; for an odd step the mask is wiped, dropped and
        // the method returns.
        int step = cursorA + 69;
        cursorB = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            HexEncoder.wipe(mask);
            mask = null;
            return;
        }
        HexEncoder.wipe(mask);
        mask = null;
        throw null;
    }

    /**
     * Decodes two payloads, creates a random mask when none is held,
     * and combines the three arrays byte by byte.
     *
     * @return the combined bytes
     */
    @Keep2
    public static byte[] unmaskPayload() {
        byte[] bytesA = null;
        byte[] bytesB = null;
        byte[] mergedA;
        try {
            // Each argument mixes a fixed number with a platform value that is shifted right or
            // reduced to its sign by the nested ternary, which acts like Long.signum.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            bytesA = HexEncoder.fromHex(decodeString(-37068774 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 273254417,
                    (byte) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                    (short) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                    -73 - MotionEvent.axisFromString("")).intern());
            int startB = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 37068760;
            int keyBaseB = (ViewConfiguration.getLongPressTimeout() >> 16) + 273254365;
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            byte negStepB = (byte) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
            short offsetB = (short) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            bytesB = HexEncoder.fromHex(decodeString(startB, keyBaseB, negStepB, offsetB,
                    -71 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern());
            // A new random mask is made only when none is held.
            if (HexEncoder.isEmpty(mask)) {
                // The parity of cursorB + 79 picks which plainBytes entry seeds the class name.
                int step = cursorB + 79;
                cursorA = step % 128;
                SecureRandom random;
                try {
                    if (step % 2 != 0) {
                        byte keyByte = plainBytes[44];
                        // The class is loaded by name, created through its no-argument constructor
                        // and cast to SecureRandom.
                        random = (SecureRandom) Class.forName(
                                decodeClassName(keyByte, keyByte, keyByte))
                                .getDeclaredConstructor().newInstance();
                    } else {
                        byte keyByte2 = plainBytes[12];
                        random = (SecureRandom) Class.forName(
                                decodeClassName(keyByte2, keyByte2, keyByte2))
                                .getDeclaredConstructor().newInstance();
                    }
                } catch (Throwable th) {
                    // Reflection wraps failures from the constructor, so the cause is rethrown
                    // when there is one and the original throwable otherwise.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                random.nextBytes(mask = new byte[bytesA.length]);
                cursorA = (cursorB + 97) % 128;
            }

            // The output has bytesA's length, and bytesB and the mask are indexed along with it,
            // so both must be at least that long; a mask kept from an earlier call must also fit
            // this call's payload.
            mergedA = new byte[bytesA.length];
            int length = bytesA.length;
            int aI = 0;
            int bI = 0;
            while (aI < length) {
                int step = cursorA + 109;
                cursorB = step % 128;
                if (step % 2 != 0) {
                    // On this path each byte is bytesA XOR bytesB XOR mask, and both indexes
                    // advance by one.
                    mergedA[bI] = (byte) ((byte) (bytesA[aI] ^ bytesB[bI]) ^ mask[bI]);
                    bI++;
                    aI++;
                } else {
                    mergedA[bI] = (byte) ((byte) (bytesA[aI] ^ bytesB[bI]) & mask[bI]);
                    bI += 53;
                    aI += 85;
                }
            }
        } catch (Throwable th) {
            // Both decoded payloads are wiped before the throwable propagates.
            HexEncoder.wipe(bytesA);
            HexEncoder.wipe(bytesB);
            // sneakyThrow rethrows the original throwable unchanged, checked or not, without
            // wrapping it.
            throw sneakyThrow(th);
        }
        // After the merge succeeds the payloads are wiped as well, leaving only mergedA and the
        // held mask.
        HexEncoder.wipe(bytesA);
        HexEncoder.wipe(bytesB);
        int step = cursorA + 87;
        cursorB = step % 128;
        if ((step % 2 == 0 ? 8 : 31) != 8) {
            return mergedA;
        }
        int unused = 53 / 0;
        return mergedA;
    }

    /**
     * The cast to T is erased, so any Throwable leaves without a throws clause; the
     * RuntimeException return type lets callers write throw sneakyThrow(th).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
