package app.codec5;

import static org.junit.Assert.assertEquals;

import java.util.Base64;

import org.junit.Test;

public class Base64TablesTest {

    @Test
    public void tablesAreTheStandardAlphabetAndItsInverse() {
        byte[] alphabet = Base64.getEncoder().encode(new byte[]{0x00, 0x10, (byte) 0x83, 0x10, 0x51, (byte) 0x87,
                0x20, (byte) 0x92, (byte) 0x8b, 0x30, (byte) 0xd3, (byte) 0x8f, 0x41, 0x14, (byte) 0x93, 0x51, 0x55,
                (byte) 0x97, 0x61, (byte) 0x96, (byte) 0x9b, 0x71, (byte) 0xd7, (byte) 0x9f, (byte) 0x82, 0x18,
                (byte) 0xa3, (byte) 0x92, 0x59, (byte) 0xa7, (byte) 0xa2, (byte) 0x9a, (byte) 0xab, (byte) 0xb2,
                (byte) 0xdb, (byte) 0xaf, (byte) 0xc3, 0x1c, (byte) 0xb3, (byte) 0xd3, 0x5d, (byte) 0xb7,
                (byte) 0xe3, (byte) 0x9e, (byte) 0xbb, (byte) 0xf3, (byte) 0xdf, (byte) 0xbf});
        for (int i = 0; i < 64; i++) {
            assertEquals(alphabet[i], Base64Tables.ENCODE_TABLE[i]);
            assertEquals(i, Base64Tables.DECODE_TABLE[alphabet[i]]);
        }
        assertEquals(-1, Base64Tables.DECODE_TABLE['=']);
        assertEquals(-1, Base64Tables.DECODE_TABLE['-']);
    }
}
