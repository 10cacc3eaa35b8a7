/*
 * Signs data and checks signatures with RSA over SHA-256, taking keys and signatures as Base64
 * text. sign decodes a PKCS#8 private key and returns the signature as Base64. verify decodes an
 * X.509 public key and a Base64 signature and reports whether the signature matches the data. No
 * state is kept, and each call builds its own KeyFactory and Signature.
 */
package crypto.rsa;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

/**
 * Signs and verifies data with SHA256withRSA.
 * Keys are passed as Base64 strings.
 */
public final class RsaSigner {

    public static String sign(String privateKeyBase64, byte[] data) throws Exception {
        // Flag 0 is Base64.DEFAULT, so encodeToString with the same flag adds line breaks to its
        // output.
        byte[] privateKeyBytes = Base64.decode(privateKeyBase64, 0);
        PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(privateKeyBytes);
        PrivateKey privateKey = KeyFactory.getInstance("RSA").generatePrivate(spec);

        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(privateKey);
        signature.update(data);
        return Base64.encodeToString(signature.sign(), 0);
    }

    public static boolean verify(String publicKeyBase64, String signatureBase64, byte[] data) throws Exception {
        byte[] publicKeyBytes = Base64.decode(publicKeyBase64, 0);
        X509EncodedKeySpec spec = new X509EncodedKeySpec(publicKeyBytes);
        PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(spec);

        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initVerify(publicKey);
        signature.update(data);
        // A signature that does not match returns false, while malformed key bytes or invalid
        // Base64 throw instead.
        return signature.verify(Base64.decode(signatureBase64, 0));
    }
}
