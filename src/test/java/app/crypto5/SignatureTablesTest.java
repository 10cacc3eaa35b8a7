package app.crypto5;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

public class SignatureTablesTest {

    @Test
    public void fieldOrderTablesAndSha256Hex() {
        assertEquals(List.of("pass_data", "photo_from_camera", "client_id", "birth_date"),
                SignatureTables.fieldSets.get("4"));
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad",
                SignatureTables.sha256Hex("abc"));
        assertEquals("e3b0c44298fc1c149afbf4c8996fb92427ae41e4649b934ca495991b7852b855",
                SignatureTables.sha256Hex(""));
    }
}
