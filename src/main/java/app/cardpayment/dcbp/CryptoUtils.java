/*
 * Static cryptographic helpers in three groups. Device-local values are protected by an RSA key
 * pair stored under the alias "hce" in the Android keystore. getKeyStore creates that pair on
 * first use, getRsaCipher loads it, and the string and Base64 helpers encrypt with the public key
 * and decrypt with the private key. Incoming protected payloads are handled by deriving session
 * keys with truncated HMAC-SHA256, checking an 8-byte AES CBC-MAC, and running AES-CTR with a
 * counter block from buildCommandHeader. Hex conversion, random values, SHA-256, triple-DES and
 * AES key wrapping make up the rest; the cached keystore is the only mutable static state.
 */
package app.cardpayment.dcbp;

import android.content.Context;
import android.security.KeyPairGeneratorSpec;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Calendar;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

public class CryptoUtils {

    /**
     * getKeyStore caches this on its first call. getRsaCipher uses it only to trigger key creation
     * and then loads a keystore instance of its own.
     */
    private static KeyStore keyStore = null;

    /**
     * Unchecked wrapper for cryptographic failures, so callers need no throws clause for the
     * checked JCA exceptions.
     */
    public static class CryptoException extends RuntimeException {

        public CryptoException(String msg) {
            super(msg);
        }

        public CryptoException(String msg, Exception e) {
            super(msg, e);
        }
    }

    /**
     * Produces the 32-byte SHA-256 digest; deriveKey keeps the first 16 bytes of it as an AES key.
     */
    public static byte[] sha256(byte[] data) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(data);
            return digest.digest();
        } catch (Exception e) {
            return data;
        }
    }

    /**
     * Raw AES decryption with no padding: data must be whole 16-byte blocks and the key 16, 24 or
     * 32 bytes, otherwise the cipher throws.
     */
    public static byte[] aesEcbDecrypt(byte[] data, byte[] key) throws Exception {
        Key secretKey = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, secretKey);
        return cipher.doFinal(data);
    }

    /**
     * value is a hex string. Its bytes are RSA-encrypted under the hex-encoded X.509 public key,
     * and the ciphertext is returned as uppercase hex.
     */
    public static String encryptRsaHex(String value, String publicKeyHex) throws Exception {
        return rsaEncrypt(hexToBytes(value), publicKeyHex);
    }

    /**
     * Reverses encryptString: Base64 text is decrypted with the keystore private key and read as
     * UTF-8. Null input, empty input and undecodable Base64 give null. A failure inside
     * decryptStream gives an empty string instead, because that method returns an empty array.
     */
    public static String decryptToString(String value, Context context) {
        if (value != null && !value.isEmpty()) {
            try {
                byte[] set = decryptBase64(value, context);
                return new String(set, 0, set.length, StandardCharsets.UTF_8);
            } catch (Exception exception) {
                return null;
            }
        }
        return null;
    }

    /**
     * Null or empty input returns null without touching the keystore.
     */
    public static byte[] decryptBase64(String value, Context context) {
        return value != null && !value.isEmpty() ? decryptStream(Base64.decode(value, Base64.DEFAULT), context) : null;
    }

    /**
     * Streams the ciphertext through the RSA private-key cipher one byte at a time into a growing
     * ByteBuilder. Every exception is swallowed and an empty array is returned, so a caller cannot
     * tell a failure from empty plaintext.
     */
    public static byte[] decryptStream(byte[] bytes, Context context) {
        try {
            Cipher cipher = getRsaCipher(Cipher.DECRYPT_MODE, context);
            CipherInputStream stream = new CipherInputStream(new ByteArrayInputStream(bytes), cipher);
            ByteBuilder builder = ByteBuilder.wrap(new byte[0]);

            int b;
            while ((b = stream.read()) != -1) {
                builder.append((byte) b);
            }

            return builder.getBytes();
        } catch (Exception e) {
            return new byte[0];
        }
    }

    /**
     * Counter mode is symmetric, so this one routine both encrypts and decrypts; mode only sets
     * the direction of the cipher. iv is the full 16-byte initial counter block, and with no
     * padding the output is as long as the input.
     */
    private static byte[] aesCtrCrypt(byte[] in, byte[] iv, byte[] key, int mode) throws CryptoException {
        Key secretKey = new SecretKeySpec(key, "AES");
        IvParameterSpec ips = new IvParameterSpec(iv);

        try {
            Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
            cipher.init(mode, secretKey, ips);
            return cipher.doFinal(in);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException |
                 IllegalBlockSizeException | BadPaddingException e) {
            throw new CryptoException("AES CTR NoPadding crypt failed", e);
        }
    }

    /**
     * Encrypts with the keystore RSA public key through a CipherOutputStream. Closing the stream
     * is what calls doFinal, so the buffer is complete only after close. Null input, empty input
     * and any exception give null.
     */
    public static String encryptToBase64(byte[] bytes, Context context) {
        if (bytes != null && bytes.length != 0) {
            try {
                Cipher cipher = getRsaCipher(Cipher.ENCRYPT_MODE, context);
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                CipherOutputStream cipherOutputStream = new CipherOutputStream(outputStream, cipher);
                cipherOutputStream.write(bytes);
                cipherOutputStream.close();
                return Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    public static String encryptString(String value, Context context) {
        // decryptToString reverses this. Null or empty input gives null.
        return value != null && !value.isEmpty() ? encryptToBase64(value.getBytes(StandardCharsets.UTF_8), context) : null;
    }

    /**
     * Loads the Android keystore lazily and creates the "hce" key pair if the alias is missing, so
     * the first encrypt or decrypt on a fresh install generates the key. Exceptions are ignored
     * here; if the key is missing, the later lookup in getRsaCipher is what fails.
     */
    private static KeyStore getKeyStore(Context context) {
        if (keyStore == null) {
            try {
                keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null);

                // The alias is checked only while the cache is empty, so a key removed after the
                // first call is not recreated within the same process.
                if (!keyStore.containsAlias("hce")) {
                    createKeyPair(context);
                }
            } catch (Exception ignored) {
            }
        }
        return keyStore;
    }

    // Appends 0x80 followed by zero bytes up to the next block boundary
    private static byte[] padToBlock(byte[] in, int blockSize) {
        // The result is always longer than the input, because a full final block still gets a
        // whole padding block. Example: 5 bytes with block size 16 give 5 + 16 - 5 = 16, and 16
        // bytes give 16 + 16 - 0 = 32.
        byte[] padded = new byte[in.length + blockSize - in.length % blockSize];
        System.arraycopy(in, 0, padded, 0, in.length);
        padded[in.length] = (byte) 0x80;
        return padded;
    }

    /**
     * Builds a CBC-MAC by hand. Each 16-byte block of the padded input is XORed with the previous
     * cipher output and encrypted on its own, starting from a zero chaining value. The first 8
     * bytes of the last output are the MAC. The finally block wipes the intermediate buffers on
     * failure as well.
     */
    public static byte[] aesCbcMac(byte[] encipheredData, byte[] key) throws CryptoException {
        byte[] input = padToBlock(encipheredData, 16);
        Key secretKey = new SecretKeySpec(key, "AES");
        byte[] result = new byte[16];
        byte[] xorResult = null;
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(new byte[16]));

            // Example: 20 data bytes pad to 32, giving two rounds. result starts as 16 zero bytes,
            // so the first XOR leaves block one unchanged.
            for (int i = 0; i < input.length / 16; i++) {
                xorResult = ByteBuilder.xor(input, i * 16, result, 0, 16);
                // The previous chaining value is wiped before it is replaced.
                ByteBuilder.wipe(result);
                result = cipher.doFinal(xorResult);
                ByteBuilder.wipe(xorResult);
            }
            byte[] mac = new byte[8];
            System.arraycopy(result, 0, mac, 0, 8);
            return mac;
        } catch (InvalidKeyException | NoSuchAlgorithmException | NoSuchPaddingException | InvalidAlgorithmParameterException | IllegalBlockSizeException |
                 BadPaddingException e) {
            throw new CryptoException(e.toString());
        } finally {
            ByteBuilder.wipe(result);
            ByteBuilder.wipe(input);
            ByteBuilder.wipe(xorResult);
        }
    }

    /**
     * Builds the counter block from i with the first byte set to 1 (last is false) and runs
     * AES-CTR over body. In verifyAndDecrypt, i is the 16-bit counter taken from the payload
     * header.
     */
    private static byte[] ctrEncryptWithCounter(byte[] body, byte[] key, int i) throws CryptoException {
        return aesCtrCrypt(body, buildCommandHeader(i, false), key, Cipher.DECRYPT_MODE);
    }

    /**
     * publicKeyHex must hex-encode an X.509 SubjectPublicKeyInfo. The PKCS#1 ciphertext is
     * returned as uppercase hex.
     */
    public static String rsaEncrypt(byte[] data, String publicKeyHex) throws Exception {
        PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(hexToBytes(publicKeyHex)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return toHex(cipher.doFinal(data));
    }

    /**
     * Uses a counter block whose first byte is 0 (last is true), where ctrEncryptWithCounter sets
     * it to 1. Throws CryptoException when maxM2cLength is above 65535.
     */
    public static byte[] ctrEncrypt(byte[] payload, byte[] key, int maxM2cLength) {
        return aesCtrCrypt(payload, buildCommandHeader(maxM2cLength, true), key, Cipher.ENCRYPT_MODE);
    }

    // 16-byte counter block: first byte flags direction, length in bytes 2..3
    public static byte[] buildCommandHeader(int maxM2cLength, boolean last) throws CryptoException {
        byte[] header = new byte[16];
        header[0] = !last ? (byte) 1 : 0;

        // Example: 300 (0x012C) sets header[2] to 0x01 and header[3] to 0x2C, while 200 sets only
        // header[3]; every other byte stays zero. A negative value takes this first branch and
        // keeps only its low byte.
        if (maxM2cLength <= 255) {
            header[3] = (byte) maxM2cLength;
        } else if (maxM2cLength <= 65535) {
            header[2] = (byte) ((maxM2cLength & '\uff00') >> 8);
            header[3] = (byte) (maxM2cLength & 255);
        } else {
            throw new CryptoException("Invalid M2C");
        }

        return header;
    }

    public static String toHex(byte[] value) {
        // Null or empty input gives the empty string.
        if (value != null && value.length != 0) {
            char[] hexChars = new char[value.length * 2];

            for (int j = 0; j < value.length; j++) {
                byte v = value[j];
                // The byte is sign-extended before the shift, and the mask with 15 removes the
                // extra bits, so 0xAB still yields 'A' and then 'B'.
                hexChars[j * 2] = CryptoUtils.HEX_CHARS[v >>> 4 & 15];
                hexChars[j * 2 + 1] = CryptoUtils.HEX_CHARS[v & 15];
            }

            return new String(hexChars);
        } else {
            return "";
        }
    }

    /**
     * Calls getKeyStore only so that the key pair gets created, then loads a fresh keystore
     * instance to read the "hce" entry. Encryption uses the certificate's public key and
     * decryption uses the private key.
     */
    private static Cipher getRsaCipher(int operationMode, Context context) throws Exception {
        getKeyStore(context);
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        PrivateKey privateKey = (PrivateKey) keyStore.getKey("hce", null);
        PublicKey publicKey = keyStore.getCertificate("hce").getPublicKey();
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(operationMode, operationMode != Cipher.DECRYPT_MODE ? (RSAPublicKey) publicKey : privateKey);
        return cipher;
    }

    /**
     * Derives the confidentiality key and the MAC key as the first 16 bytes of HMAC-SHA256 over
     * the nonce, one under each base key. It then checks and decrypts the payload and wipes both
     * derived keys. The log lines carry fixed labels only.
     */
    public static byte[] decryptWithSessionKeys(byte[] payload, byte[] macKeyBase, byte[] encKeyBase, byte[] nonce, Logger2 logger) throws CryptoException {
        byte[] encryptionKey = hmacSha256Truncated(encKeyBase, nonce);
        byte[] macKey = hmacSha256Truncated(macKeyBase, nonce);
        logger.log("MSK_CONF derived");
        logger.log("MSK_MAC derived");

        byte[] plaintext = verifyAndDecrypt(payload, macKey, encryptionKey);

        ByteBuilder.wipe(encryptionKey);
        ByteBuilder.wipe(macKey);
        return plaintext;
    }

    /**
     * Reads two hex digits per byte, in either case, through Character.digit. An odd length throws
     * StringIndexOutOfBoundsException at the last pair. A non-hex character makes digit return -1,
     * which goes into the byte with no error. Null or empty input gives an empty array.
     */
    public static byte[] hexToBytes(String value) {
        if (value != null && value.length() != 0) {
            byte[] data = new byte[value.length() / 2];

            for (int i = 0; i < value.length(); i += 2) {
                data[i / 2] = (byte) ((Character.digit(value.charAt(i), 16) << 4)
                        + Character.digit(value.charAt(i + 1), 16));
            }
            return data;
        } else {
            return new byte[0];
        }
    }

    /**
     * Keeps the leftmost 16 of the 32 HMAC bytes and wipes the full digest. The parameter order is
     * the reverse of hmacSha256: keyBytes is the key here and message is the data.
     */
    public static byte[] hmacSha256Truncated(byte[] keyBytes, byte[] message) throws CryptoException {
        byte[] digest = hmacSha256(message, keyBytes);
        byte[] truncated = new byte[16];
        System.arraycopy(digest, 0, truncated, 0, 16);
        ByteBuilder.wipe(digest);
        return truncated;
    }

    /**
     * Only key and algorithm failures become CryptoException. An empty key array makes
     * SecretKeySpec throw IllegalArgumentException, which passes through unwrapped.
     */
    private static byte[] hmacSha256(byte[] data, byte[] key) throws CryptoException {
        try {
            Key signingKey = new SecretKeySpec(key, "AES");
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(signingKey);
            return mac.doFinal(data);
        } catch (InvalidKeyException | NoSuchAlgorithmException e) {
            throw new CryptoException("HMAC SHA256 hashing failed", e);
        }
    }

    /**
     * The MAC over the ciphertext is compared with Arrays.equals before anything is decrypted. On
     * a match, aesCrypt runs with its decrypt flag set, which selects the ECB transformation, so
     * data must be whole 16-byte blocks.
     */
    public static byte[] verifyMacAndDecrypt(byte[] data, byte[] truncatedMac, byte[] macKey, byte[] encKey) throws CryptoException {
        if (Arrays.equals(aesCbcMac(data, macKey), truncatedMac)) {
            return aesCrypt(data, encKey, Cipher.DECRYPT_MODE, true);
        } else {
            throw new CryptoException("MAC mismatch");
        }
    }

    // Payload layout: 3-byte header (bytes 1..2 carry the counter), data, 8-byte MAC
    private static byte[] verifyAndDecrypt(byte[] payload, byte[] mac_msk, byte[] enc_msk) throws CryptoException {
        // Example: a 30-byte payload leaves 30 - 8 - 3 = 19 data bytes. A payload of 11 bytes or
        // fewer is rejected.
        int dataSize = payload.length - 8 - 3;
        if (dataSize <= 0) {
            throw new CryptoException("responseData message too short");
        } else {
            byte[] buffInH = new byte[3];
            byte[] data = new byte[dataSize];
            byte[] mac = new byte[8];
            System.arraycopy(payload, 0, buffInH, 0, 3);
            System.arraycopy(payload, 3, data, 0, dataSize);
            System.arraycopy(payload, 3 + dataSize, mac, 0, 8);
            // Bytes 1 and 2 form a big-endian unsigned counter; for example 0x01 0x2C gives 300.
            // Byte 0 is not read.
            int x = (buffInH[1] & 255) << 8;
            x += buffInH[2] & 255;
            byte[] ma = aesCbcMac(data, mac_msk);
            // The MAC is checked over the still-encrypted data, so altered input fails here and
            // nothing is decrypted.
            if (!Arrays.equals(mac, ma)) {
                throw new CryptoException("Calculated MAC does not match the received one");
            } else {
                byte[] decr = ctrEncryptWithCounter(data, enc_msk, x);
                ByteBuilder.wipe(buffInH);
                ByteBuilder.wipe(data);
                ByteBuilder.wipe(mac);
                ByteBuilder.wipe(ma);
                return decr;
            }
        }
    }

    /**
     * The decrypt flag picks the transformation, not the direction: true gives ECB with no IV,
     * false gives CBC with a zero IV, and mode sets the direction. There is no padding, so data
     * must be whole 16-byte blocks.
     */
    private static byte[] aesCrypt(byte[] data, byte[] key, int mode, boolean decrypt) throws CryptoException {
        Key secretKey = new SecretKeySpec(key, "AES");
        String type = !decrypt ? "AES/CBC/NoPadding" : "AES/ECB/NoPadding";

        try {
            Cipher cipher = Cipher.getInstance(type);
            if (decrypt) {
                cipher.init(mode, secretKey);
            } else {
                byte[] iv = new byte[16];
                cipher.init(mode, secretKey, new IvParameterSpec(iv));
            }
            return cipher.doFinal(data);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException |
                 InvalidAlgorithmParameterException e) {
            throw new CryptoException("AES crypto failed", e);
        }
    }

    /**
     * Generates a 2048-bit RSA pair inside the Android keystore under "hce", with a self-signed
     * certificate valid for 50 years from now. Failures are swallowed, so getRsaCipher then fails
     * because the key is missing.
     */
    private static void createKeyPair(Context context) {
        try {
            Calendar start = Calendar.getInstance();
            Calendar end = Calendar.getInstance();
            end.add(Calendar.YEAR, 50);
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
            KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(context)
                    .setAlias("hce")
                    .setSubject(new X500Principal("CN=Sample Name, O=Android Authority"))
                    .setSerialNumber(BigInteger.ONE)
                    .setStartDate(start.getTime())
                    .setEndDate(end.getTime())
                    .setKeySize(2048)
                    .build();
            generator.initialize(spec);
            generator.generateKeyPair();
        } catch (Exception ignored) {
        }
    }

    /**
     * Uppercase digits, so toHex output is always uppercase.
     */
    private static final char[] HEX_CHARS = "0123456789ABCDEF".toCharArray();

    /**
     * A single shared SecureRandom serves every call to randomBytes.
     */
    private static final java.security.SecureRandom RANDOM = new java.security.SecureRandom();

    /**
     * A fresh random session id: 16 random bytes as 32 hex digits.
     */
    public static String randomString() {
        return toHex(randomBytes());
    }

    /**
     * 16 random bytes: a double-length key.
     */
    public static byte[] randomBytes() {
        byte[] out = new byte[16];
        RANDOM.nextBytes(out);
        return out;
    }

    /**
     * Encrypts 8-byte blocks (a PIN block) under a double-length triple-DES key (K1 K2 K1).
     */
    public static byte[] encrypt(byte[] data, byte[] key) {
        try {
            // Example: a 16-byte key k[0..15] becomes k[0..15] followed by k[0..7]. A shorter key
            // throws inside arraycopy, which surfaces as CryptoException, and data must be a whole
            // number of 8-byte blocks.
            byte[] tripleKey = new byte[24];
            System.arraycopy(key, 0, tripleKey, 0, 16);
            System.arraycopy(key, 0, tripleKey, 16, 8);
            Cipher cipher = Cipher.getInstance("DESede/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(tripleKey, "DESede"));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new CryptoException("Encryption failed", e);
        }
    }

    /**
     * The key travels to the server wrapped under a key derived from the device id: AES over the
     * key with the first 16 bytes of SHA-256(device id), as hex.
     */
    public static String deriveKey(byte[] key, String deviceId) {
        try {
            // key must be whole 16-byte blocks because there is no padding; a 16-byte key gives 32
            // hex digits. A null deviceId throws NullPointerException, which is wrapped as
            // CryptoException.
            byte[] wrappingKey = Arrays.copyOf(sha256(deviceId.getBytes(StandardCharsets.UTF_8)), 16);
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(wrappingKey, "AES"));
            return toHex(cipher.doFinal(key));
        } catch (Exception e) {
            throw new CryptoException("Key wrapping failed", e);
        }
    }
}
