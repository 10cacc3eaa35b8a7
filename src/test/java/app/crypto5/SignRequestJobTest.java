package app.crypto5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nimbusds.jose.EncryptionMethod;
import com.nimbusds.jose.JWEAlgorithm;
import com.nimbusds.jose.JWEObject;
import com.nimbusds.jose.crypto.RSADecrypter;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import encryption.EncryptedEnvelope;
import image.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class SignRequestJobTest {

    @Test
    public void encryptsPayloadForTheServerKeyAsCompactJwe() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair server = generator.generateKeyPair();
        AppConfig.INSTANCE.setDefaultSuffix(Base64.getMimeEncoder().encodeToString(server.getPublic().getEncoded()));
        AppConfig.INSTANCE.setDefaultFolder("key-1");

        EncryptedEnvelope envelope = new SignRequestJob("{\"pass_data\":\"AA1234567\"}").execute();

        JWEObject jwe = JWEObject.parse(envelope.getJweObject());
        assertEquals(JWEAlgorithm.RSA_OAEP_256, jwe.getHeader().getAlgorithm());
        assertEquals(EncryptionMethod.A256CBC_HS512, jwe.getHeader().getEncryptionMethod());
        assertEquals("key-1", jwe.getHeader().getKeyID());
        assertTrue(jwe.getHeader().getCustomParam("iat") instanceof Number);
        jwe.decrypt(new RSADecrypter(server.getPrivate()));
        assertEquals("{\"pass_data\":\"AA1234567\"}", jwe.getPayload().toString());
    }

    @Test
    public void badServerKeyGivesTheErrorMessageInsteadOfThrowing() {
        AppConfig.INSTANCE.setDefaultSuffix("not a key");
        String result = new SignRequestJob("x").execute().getJweObject();
        // the failure's message (or "") stands where the five-part compact JWE would be
        assertFalse(result.matches("[^.]*\\.[^.]*\\.[^.]*\\.[^.]*\\.[^.]*"));
    }
}
