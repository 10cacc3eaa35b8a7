package app.cardpayment.dcbp;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;

/**
 * Facts about the device that the wallet reports and fingerprints. IMEI and MAC address are not
 * readable by apps, so they stay null.
 */
public final class DeviceSource {

    public final String osName = "Android";
    public final String manufacturer = Build.MANUFACTURER;
    public final String model = Build.MODEL;
    public final String product = Build.PRODUCT;
    public final String osUniqueIdentifier;
    public final String imei = null;
    public final String macAddress = null;
    public final String nfcSupport;
    private final String walletId;

    public DeviceSource(Context context, String walletId) {
        this.walletId = walletId;
        this.osUniqueIdentifier = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        this.nfcSupport = String.valueOf(context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION));
    }

    /**
     * A stable id for this device build, in place of the IMEI: hex SHA-256 of the build facts.
     */
    public static String deriveFingerprintId() {
        String facts = Build.MANUFACTURER + Build.MODEL + Build.PRODUCT + Build.FINGERPRINT;
        return CryptoUtils.toHex(CryptoUtils.sha256(facts.getBytes(StandardCharsets.UTF_8)));
    }
}
