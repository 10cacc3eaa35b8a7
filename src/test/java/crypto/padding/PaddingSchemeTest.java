/*
 * Checks two padding schemes on an 8-byte block: addPadding fills the block in place after the
 * given number of data bytes and returns the pad length, and removePadding returns the pad length
 * it finds.
 */
package crypto.padding;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import crypto.CipherException;

@RunWith(RobolectricTestRunner.class)
public class PaddingSchemeTest {

    @Test
    public void iso7816MarksWithHighBitThenZeros() throws CipherException {
        PaddingScheme padding = new Iso7816Padding();
        byte[] block = {1, 2, 3, 9, 9, 9, 9, 9};
        // 3 data bytes in an 8-byte block leave 5 pad bytes: the 0x80 marker and four zeros, which
        // overwrite the 9s.
        assertEquals(5, padding.addPadding(3, block));
        assertArrayEquals(new byte[]{1, 2, 3, (byte) 0x80, 0, 0, 0, 0}, block);
        assertEquals(5, padding.removePadding(block));
        // a data byte of zero before the marker is kept
        assertEquals(1, padding.removePadding(new byte[]{1, 0, 0, 0, 0, 0, 0, (byte) 0x80}));
    }

    @Test
    public void countBytePaddingRepeatsThePadLength() throws CipherException {
        PaddingScheme padding = new CountBytePadding();
        byte[] block = {7, 7, 7, 7, 7, 0, 0, 0};
        // 5 data bytes leave 3 pad bytes, each holding the count 3.
        assertEquals(3, padding.addPadding(5, block));
        assertArrayEquals(new byte[]{7, 7, 7, 7, 7, 3, 3, 3}, block);
        assertEquals(3, padding.removePadding(block));
    }
}
