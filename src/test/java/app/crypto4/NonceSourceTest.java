package app.crypto4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.security.SecureRandom;

import org.bouncycastle.crypto.KeyGenerationParameters;
import org.bouncycastle.crypto.params.DESParameters;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NonceSourceTest {

    @Test
    public void generatesOddParityDesKeysThatAreNotWeak() {
        NonceSource source = new NonceSource();
        source.init(new KeyGenerationParameters(new SecureRandom(), 56));
        for (int n = 0; n < 20; n++) {
            byte[] key = source.generateKey();
            assertEquals(8, key.length);
            for (byte b : key) {
                assertEquals(1, Integer.bitCount(b & 0xff) % 2);
            }
            assertFalse(DESParameters.isWeakKey(key, 0));
        }
    }
}
