package app.codec2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HexCodecTest {

    @Test
    public void hexRoundTripUsesUpperCaseDigits() {
        byte[] bytes = {0x00, 0x7f, (byte) 0x80, (byte) 0xff, 0x1a};
        assertEquals("007F80FF1A", HexCodec.toHex(bytes));
        assertArrayEquals(bytes, HexCodec.fromHex("007f80FF1a"));
        assertEquals("", HexCodec.toHex(new byte[0]));
    }
}
