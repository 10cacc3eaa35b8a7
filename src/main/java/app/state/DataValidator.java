package app.state;

import android.app.KeyguardManager;
import android.content.Context;

import app.support.AppContextHolder;

/** Checks of the device data the wallet SDK collects (app.device.DeviceInfoCollector). */
public final class DataValidator {
    private DataValidator() {
    }

    /** True when data holds 1..126 ASCII digits, which packHexBytes packs two to a byte into 64 bytes. */
    public static boolean isValid(byte[] data) {
        if (data == null || data.length == 0 || data.length > 126) {
            return false;
        }
        for (byte b : data) {
            if (b < '0' || b > '9') {
                return false;
            }
        }
        return true;
    }

    /** The device's lock status the device-info record carries: true when a screen lock secures the device. */
    public static Object getStatus() {
        Context context = AppContextHolder.getContext();
        KeyguardManager keyguard = context == null ? null : (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguard != null && keyguard.isDeviceSecure();
    }
}
