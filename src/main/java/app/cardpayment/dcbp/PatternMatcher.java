/*
 * Checks whether masked bytes of merged CPLC data equal any of several reference values in a
 * pattern. The pattern starts with a three-byte header (one-based start position, block length,
 * block count), followed by that many blocks: the first block is the mask, and the remaining
 * blocks are the candidates compared in order.
 */
package app.cardpayment.dcbp;

import java.util.Arrays;

public class PatternMatcher {

    static final byte HEADER_LENGTH = 3;

    public enum MatchResult {
        MATCH_FOUND,
        MATCH_NOT_FOUND,
        NOT_PERFORMED
    }

    public static MatchResult match(byte[] mergedCplcData, byte[] lmd, byte[] sti, byte[] pattern) {

        // Skip the check when neither flag byte enables it
        if ((lmd[5] & 0x3) == 0x00 && (sti[2] & 0x3) == 0x00) {
            return MatchResult.NOT_PERFORMED;
        }

        byte startPosition = pattern[0];
        byte patternLength = pattern[1];
        byte patternCount = pattern[2];

        // Rejects a zero start, a window past the end of the data, pattern blocks totalling more
        // than 15 bytes, a zero length, or fewer than two blocks, since a mask needs at least one
        // candidate.
        if ((startPosition == 0x00)
                || ((startPosition + patternLength - 1) > mergedCplcData.length)
                || (patternCount * patternLength > 15)
                || (patternLength == 0x00)
                || (patternCount < 2)) {
            return MatchResult.NOT_PERFORMED;
        }

        byte[] T = new byte[patternLength];

        for (int i = 0; i < patternLength; i++) {
            // With start 2, length 3 and count 3, data bytes 1 to 3 are masked with pattern bytes
            // 3 to 5, then compared with pattern bytes 6 to 8 and then 9 to 11.
            T[i] = (byte) (pattern[HEADER_LENGTH + i] & mergedCplcData[startPosition + i - 1]);
        }

        for (int i = 1; i < patternCount; i++) {

            byte[] T0 = new byte[patternLength];

            System.arraycopy(pattern,
                    HEADER_LENGTH + i * patternLength,
                    T0,
                    0,
                    patternLength);

            if (Arrays.equals(T, T0)) {
                return MatchResult.MATCH_FOUND;
            }
        }

        return MatchResult.MATCH_NOT_FOUND;
    }
}
