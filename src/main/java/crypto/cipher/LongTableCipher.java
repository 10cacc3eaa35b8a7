/*
 * Replaces a 16-byte block in place with a 128-bit result assembled from a 256-row lookup table,
 * one row per byte value. Bytes are consumed from index 15 down to 0. Each row's pair of longs is
 * XORed into a running 128-bit value that is shifted right by one byte between steps.
 */
package crypto.cipher;

import org.bouncycastle.util.Pack;

public final class LongTableCipher implements BlockCipher {
    public long[][] sBoxTable;
    public byte[] key;

    public final void encryptBlock(byte[] block) {
        long[] entry = sBoxTable[block[15] & 0xFF];
        long upper = entry[0];
        long lower = entry[1];
        for (int index = 14; index >= 0; index--) {
            long[] row = sBoxTable[block[index] & 0xFF];
            // Shift the 128-bit value right by one byte and reduce the byte shifted out
            long carry = lower << 56;
            lower = row[1] ^ (lower >>> 8 | upper << 56);
            // The carry shifts 0, 1, 2 and 7 fold the dropped byte back using the polynomial x^128
            // + x^7 + x^2 + x + 1 in the bit-reflected order used by GCM.
            upper = row[0] ^ upper >>> 8 ^ carry ^ carry >>> 1 ^ carry >>> 2 ^ carry >>> 7;
        }
        Pack.longToBigEndian(upper, block, 0);
        Pack.longToBigEndian(lower, block, 8);
    }
}
