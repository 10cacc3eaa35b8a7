/*
 * Single shared instance of the engine's crypto helpers; one SecureRandom serves both random byte
 * arrays and the IVs of local encryption. Every JCA failure is rethrown as CryptoException
 * carrying the original exception's text, so callers handle one exception type.
 */
package app.cardpayment.dcbp;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The engine's crypto primitives: hashing, randomness, local data encryption (AES-CBC with a
 * random IV in front) and session key derivation.
 */
public enum CryptoEngine {

    INSTANCE;

    private final SecureRandom random = new SecureRandom();

    public ByteBlock sha256(ByteBlock data) throws CryptoException {
        try {
            return ByteBlock.wrap(MessageDigest.getInstance("SHA-256").digest(data.getBytes()));
        } catch (GeneralSecurityException e) {
            throw new CryptoException(e.toString());
        }
    }

    public byte[] sha256(byte[] data) throws CryptoException {
        return sha256(ByteBlock.wrap(data)).getBytes();
    }

    public ByteBlock getRandomByteArray(int length) {
        byte[] out = new byte[length];
        random.nextBytes(out);
        return ByteBlock.wrap(out);
    }

    public byte[] ldeEncryption(byte[] data, byte[] key) throws CryptoException {
        try {
            byte[] iv = new byte[16];
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            // The output is the 16-byte IV followed by the ciphertext, which PKCS5 pads to a
            // multiple of 16; e.g. 20 bytes of data give 16 + 32 = 48 bytes.
            return ByteUtils.concat(iv, cipher.doFinal(data));
        } catch (GeneralSecurityException e) {
            throw new CryptoException(e.toString());
        }
    }

    public byte[] ldeDecryption(byte[] data, byte[] key) throws CryptoException {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Reads the IV back from the first 16 bytes and decrypts only what follows, the
            // inverse of ldeEncryption's layout.
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(Arrays.copyOf(data, 16)));
            return cipher.doFinal(data, 16, data.length - 16);
        } catch (GeneralSecurityException e) {
            throw new CryptoException(e.toString());
        }
    }

    /**
     * The session key arrives encrypted (AES-ECB) under a key made from the cardholder's input:
     * the last 16 bytes of its SHA-256.
     */
    public ByteBlock deriveSessionKey(ByteBlock sessionKeyCiphertext, ByteBlock cardholderInput) throws CryptoException {
        ByteBlock digest = sha256(cardholderInput);
        // SHA-256 always gives 32 bytes, so the key is bytes 16 to 31, an AES-128 key.
        byte[] key = Arrays.copyOfRange(digest.getBytes(), digest.getLength() - 16, digest.getLength());
        try {
            // NoPadding requires a ciphertext that is a whole number of 16-byte blocks; any other
            // length fails and surfaces as CryptoException.
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            return ByteBlock.wrap(cipher.doFinal(sessionKeyCiphertext.getBytes()));
        } catch (GeneralSecurityException e) {
            throw new CryptoException(e.toString());
        } finally {
            // Runs on success and failure alike, so the derived key and the digest are wiped
            // before the method leaves.
            ByteUtils.wipe(key);
            digest.clear();
        }
    }
}
