/*
 * Turns the device's Android ID into a short identifier by hashing it with SHA-256, hex-encoding
 * the digest in uppercase and keeping the leading 15 characters.
 */
package app.cardpayment.dcbp;

import android.content.Context;
import android.provider.Settings;

import java.security.MessageDigest;

public class DeviceIdentifier {
    private static final char[] hexDigits = "0123456789ABCDEF".toCharArray();

    // First 15 hex characters of the SHA-256 of the Android ID.
    public static String deriveDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // getBytes uses the platform default charset, and a null ID would throw
        // NullPointerException here.
        byte[] bytes = androidId.getBytes();
        byte[] hash = sha256(bytes);
        // A 32-byte digest gives 64 characters, but if sha256 fell back to fewer than 8 raw bytes
        // the hex string would be shorter than 15 and substring would throw.
        return toHex(hash).substring(0, 15);
    }

    private static String toHex(byte[] data) {
        if (data == null || data.length == 0) return "";
        char[] result = new char[data.length * 2];
        for (int i = 0; i < data.length; ++i) {
            int value = data[i];
            // The byte is sign-extended to int, so the mask after the shift is needed: 0xA7
            // becomes -89, and (value >>> 4) & 0x0F still gives 10, 'A'.
            result[i * 2] = hexDigits[(value >>> 4) & 0x0F];
            result[i * 2 + 1] = hexDigits[value & 0x0F];
        }
        return new String(result);
    }

    // Falls back to the unhashed input if SHA-256 is unavailable.
    private static byte[] sha256(byte[] data) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(data);
            return digest.digest();
        } catch (Exception e) {
            return data;
        }
    }
}
