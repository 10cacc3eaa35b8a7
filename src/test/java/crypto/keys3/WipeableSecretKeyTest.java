package crypto.keys3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

/**
 * A wiped key no longer holds, nor matches, the key it was made from.
 */
public class WipeableSecretKeyTest {

    @Test
    public void wipeErasesTheKey() {
        byte[] bytes = "0123456789abcdef".getBytes();
        SecretKeySpec original = new SecretKeySpec(bytes, "AES");
        WipeableSecretKey key = new WipeableSecretKey("AES", bytes);
        assertEquals(original, key);
        assertEquals(key, original);
        assertEquals(original.hashCode(), key.hashCode());

        key.wipe();
        assertNotEquals(key, original);
    }
}
