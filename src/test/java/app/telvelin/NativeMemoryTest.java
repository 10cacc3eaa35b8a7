/*
 * Checks that NativeMemory returns byte and int arrays exactly as set, including negative, zero
 * and large values, and that setting the int block leaves the byte block intact.
 */
package app.telvelin;

import static org.junit.Assert.assertArrayEquals;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeMemoryTest {

    @Test
    public void bytesAndIntsRoundTripThroughNativeBlocks() throws IOException {
        NativeMemory memory = new NativeMemory();
        byte[] secret = {1, -2, 3, -4, 5, 0, 127};
        memory.setBytes(secret);
        memory.setInts(new int[]{7, -1, 1 << 30});
        assertArrayEquals(secret, memory.getBytes());
        assertArrayEquals(new int[]{7, -1, 1 << 30}, memory.getInts());
        // The one-byte array must replace the seven-byte one entirely, not just overwrite its
        // first byte.
        memory.setBytes(new byte[]{9});
        assertArrayEquals(new byte[]{9}, memory.getBytes());
    }
}
