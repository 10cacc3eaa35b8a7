// Stand-in for the FingerprintJS Android library's Fingerprinter (com.github.fingerprintjs:fingerprint-android, served by no registry here).
package com.fingerprintjs.android.fingerprint;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Computes a device identifier (the system's ANDROID_ID) and a fingerprint (a SHA-256 over the
 * device's hardware and OS signals), handing each to the caller's listener.
 */
public final class Fingerprinter {

    /** The signal set to use; later versions add signals. */
    public enum Version { V_1, V_2, V_3, V_4, V_5 }

    private final Context context;

    Fingerprinter(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @SuppressLint("HardwareIds")
    private String androidId() {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public void getDeviceId(Version version, Function1<? super DeviceIdResult, Unit> listener) {
        String androidId = androidId();
        // The stub fills the GSF and MediaDRM ids with empty strings and uses ANDROID_ID as the
        // device id, whatever the version. The FingerprintJS library reads the GSF and MediaDRM
        // ids from the device.
        listener.invoke(new DeviceIdResult(androidId, "", androidId, ""));
    }

    public void getFingerprint(Version version, Function1<? super String, Unit> listener) {
        StringBuilder signals = new StringBuilder()
                .append(Build.MANUFACTURER).append('|').append(Build.MODEL).append('|')
                .append(Build.BRAND).append('|').append(Build.DEVICE).append('|')
                .append(Build.HARDWARE).append('|').append(Build.BOARD).append('|')
                .append(Build.VERSION.SDK_INT).append('|').append(Build.VERSION.RELEASE).append('|')
                .append(Locale.getDefault());
        if (version.ordinal() >= Version.V_3.ordinal()) {
            signals.append('|').append(context.getResources().getDisplayMetrics().densityDpi)
                    .append('|').append(Runtime.getRuntime().availableProcessors());
        }
        if (version.ordinal() >= Version.V_5.ordinal()) {
            signals.append('|').append(androidId());
        }
        listener.invoke(sha256(signals.toString()));
    }

    private static String sha256(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
