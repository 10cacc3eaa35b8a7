/*
 * Signs a payload with a freshly generated 2048-bit RSA key pair through RsaSigner, passing both
 * keys as Base64 text, and checks that the signature verifies for the signed bytes but fails for a
 * payload differing in one digit.
 */
package crypto.rsa;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RsaSignerTest {

    @Test
    public void signatureVerifiesOnlyForTheSignedBytes() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        // The private key goes in PKCS#8 form without line breaks and the public key in X.509 form
        // with Base64.DEFAULT's line breaks, so the test passes only if verify accepts wrapped
        // Base64.
        String privateKey = Base64.encodeToString(pair.getPrivate().getEncoded(), Base64.NO_WRAP);
        String publicKey = Base64.encodeToString(pair.getPublic().getEncoded(), Base64.DEFAULT);
        byte[] data = "amount=1000&card=8600".getBytes(StandardCharsets.UTF_8);

        String signature = RsaSigner.sign(privateKey, data);

        assertTrue(RsaSigner.verify(publicKey, signature, data));
        // Only one character differs from the signed payload, yet verification must fail.
        assertFalse(RsaSigner.verify(publicKey, signature, "amount=1001&card=8600".getBytes(StandardCharsets.UTF_8)));
    }
}
