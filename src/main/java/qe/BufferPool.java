package qe;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import tokenserver.TokenProviderServer;

/**
 * Decrypts the values that the issuer sends for value-added-service provisioning: they are encrypted
 * (AES, PKCS#5 padding) under the token provider's transport key.
 */
public final class BufferPool {
    private BufferPool() {
    }

    public static byte[] decrypt(byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(TokenProviderServer.getInstance().transportKey(), "AES"));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
