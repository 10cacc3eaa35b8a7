/*
 * Exercises ByteUtils' array helpers on small hand-worked inputs, checking XOR byte by byte, that
 * permute and unshuffle undo each other for the same order, and how null and empty arrays are
 * treated.
 */
package crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ByteUtilsTest {

    @Test
    public void xorAndPermutationRoundTrip() {
        // 0x0a ^ 0x05 = 0x0f, 0x55 ^ 0x55 = 0x00 and 0x0f ^ 0xf0 = 0xff.
        assertArrayEquals(new byte[]{0x0f, 0x00, (byte) 0xff},
                ByteUtils.xor(new byte[]{0x0a, 0x55, 0x0f}, new byte[]{0x05, 0x55, (byte) 0xf0}));

        byte[] mapping = new byte[4];
        ByteUtils.fillIndeces(mapping);
        assertArrayEquals(new byte[]{0, 1, 2, 3}, mapping);
        byte[] order = {2, 0, 3, 1};
        byte[] data = {10, 20, 30, 40};
        byte[] permuted = ByteUtils.permute(data, order);
        // permute puts data[order[i]] at position i: order {2, 0, 3, 1} picks 30, 10, 40, 20.
        assertArrayEquals(new byte[]{30, 10, 40, 20}, permuted);
        assertArrayEquals(data, ByteUtils.unshuffle(permuted, order));

        assertTrue(ByteUtils.isNullOrEmpty(null));
        assertTrue(ByteUtils.isNullOrEmpty(new byte[0]));
        assertFalse(ByteUtils.isNullOrEmpty(data));
    }
}
