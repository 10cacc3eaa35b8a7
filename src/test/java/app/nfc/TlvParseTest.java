/*
 * Checks the TLV parser on an FCI record. Nested templates are opened, and only their primitive
 * entries are kept, in order. Two-byte tags and long-form lengths must be read correctly, and a
 * lookup by tag returns the entry or null. A second test checks the printed form of the empty and
 * padded byte holders.
 */
package app.nfc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.HexFormat;

import org.junit.Test;

public class TlvParseTest {

    @Test
    public void constructedTagsAreFlattenedAndLongFormsRead() {
        // FCI template 6F holding 84 and the constructed A5 (with the two-byte tag 9F38), then a
        // primitive 50 whose length uses the long form 81 03.
        byte[] fci = HexFormat.of().parseHex("6F0B" + "8402A000" + "A505" + "9F38029F66" + "508103564953");
        ApduData.TlvList list = new ApduData.TlvList();
        ApduData.TlvRecord.parseAll(list.entries, fci);

        // 6F and A5 do not appear because only leaf entries are listed, one per line as tag,
        // length and hex value.
        assertEquals("84 2 A000\n9F38 2 9F66\n50 3 564953\n", list.toString());
        assertArrayEquals("VIS".getBytes(), ApduData.TlvRecord.getValueBytes(list.findBySw((short) 0x50)));
        assertEquals("9F66", list.findBySw((short) 0x9F38).value.toString());
        assertNull(list.findBySw((short) 0x5A));
    }

    @Test
    public void emptyAndPaddedBytesPrintAsHex() {
        assertEquals("", new HexBytes.NullBytes().toString());
        assertEquals("00000000000000000000FFFF", new HexBytes.ZeroSuffixBytes().toString());
    }
}
