/*
 * Takes a snapshot of device and platform properties at construction and exposes them as public
 * final fields, each mapped to a JSON key by a flexjson annotation. Most values come from Build,
 * Settings.Secure and the system NFC and package services; osName, screenSize and supportedSDKs
 * are fixed constants, and the IMEI comes from the caller. Two static helpers stand apart: one
 * reads the wlan0 hardware address, the other derives a short ID from a hash of the build
 * fingerprint.
 */
package app.cardpayment.dcbp;

import android.content.Context;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.os.Build;
import android.provider.Settings;

import java.net.NetworkInterface;
import java.util.Collections;

public final class DeviceInfo2 {

    /**
     * Returned by readWlanMacAddress whenever no address can be read.
     */
    private static final String UNKNOWN = "";
    private static final String WIFI_INTERFACE = "wlan0";
    /**
     * Applied to each byte, so six bytes give a string like "0A:1B:2C:3D:4E:5F:" before the
     * trailing colon is removed; negative bytes still format as two digits because Formatter
     * treats them as unsigned.
     */
    private static final String BYTE_FORMAT = "%02X:";
    private static final String APP_NAME = "ANDROID";
    private static final String SCREEN_RESOLUTION = "601X1201";
    private static final String SDK_VERSION = "DCBP";
    private static final String ANDROID_ID = "android_id";

    @flexjson.JSON(name = "nfcSupport")
    public final String nfcSupport;

    @flexjson.JSON(name = "osUniqueIdentifier")
    public final String osUniqueIdentifier;

    @flexjson.JSON(name = "osVersion")
    public final String osVersion;

    @flexjson.JSON(name = "hceSupport")
    public final String hceSupport;

    @flexjson.JSON(name = "supportedSdks")
    public final String supportedSDKs;

    @flexjson.JSON(name = "serial")
    public final String serial;

    @flexjson.JSON(name = "imei")
    public final String imei;

    @flexjson.JSON(name = "device")
    public final String device;

    @flexjson.JSON(name = "model")
    public final String model;

    @flexjson.JSON(name = "product")
    public final String product;

    @flexjson.JSON(name = "manufacturer")
    public final String manufacturer;

    @flexjson.JSON(name = "osName")
    public final String osName;

    @flexjson.JSON(name = "osFirmwareBuild")
    public final String osFirmwareBuild;

    @flexjson.JSON(name = "screenSize")
    public final String screenSize;

    @flexjson.JSON(name = "macAddress")
    public final String macAddress;

    public DeviceInfo2(Context context, String imei) {
        supportedSDKs = SDK_VERSION;

        // getSystemService may return null, and then the adapter is null as well, so nfcSupport is
        // "false" both when there is no NFC manager and when there is no adapter.
        NfcManager nfcManager = (NfcManager) context.getSystemService(Context.NFC_SERVICE);
        NfcAdapter nfcAdapter = nfcManager != null ? nfcManager.getDefaultAdapter() : null;

        macAddress = readWlanMacAddress();
        nfcSupport = nfcAdapter == null ? "false" : "true";
        osUniqueIdentifier = Settings.Secure.getString(context.getContentResolver(), ANDROID_ID);
        osVersion = Build.VERSION.RELEASE;
        // Based only on the host card emulation system feature, so it does not depend on whether
        // an NFC adapter was found.
        hceSupport = String.valueOf(context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION));
        serial = Build.SERIAL;
        this.imei = imei;
        device = Build.DEVICE;
        model = Build.MODEL;
        product = Build.PRODUCT;
        manufacturer = Build.MANUFACTURER;
        osName = APP_NAME;
        osFirmwareBuild = Build.BOOTLOADER;
        screenSize = SCREEN_RESOLUTION;
    }

    /**
     * Only the interface named wlan0, matched case-insensitively, is used, and the first match
     * returns at once: its formatted address, or UNKNOWN if it has no hardware address. Having no
     * wlan0, or any exception while listing interfaces, also gives UNKNOWN.
     */
    public static String readWlanMacAddress() {
        try {
            for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!intf.getName().equalsIgnoreCase(WIFI_INTERFACE)) {
                    continue;
                }

                byte[] mac = intf.getHardwareAddress();
                if (mac == null) {
                    return UNKNOWN;
                }

                StringBuilder hexString = new StringBuilder();

                for (byte b : mac) {
                    hexString.append(String.format(BYTE_FORMAT, b));
                }

                // Guards against an empty address array, which leaves no trailing colon to delete.
                if (hexString.length() > 0) {
                    hexString.deleteCharAt(hexString.length() - 1);
                }

                return hexString.toString();
            }
        } catch (Exception ignored) {
        }
        return UNKNOWN;
    }

    /**
     * Returns the first 15 characters of CryptoUtils.toHex over the CryptoUtils.sha256 digest of
     * the fingerprint bytes; substring throws if that string is shorter than 15.
     */
    public static String deriveFingerprintId() {
        return CryptoUtils.toHex(CryptoUtils.sha256(Build.FINGERPRINT.getBytes())).substring(0, 15);
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
