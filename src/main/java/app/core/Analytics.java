package app.core;

import android.content.Context;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

import java.security.SecureRandom;
import java.util.Arrays;

import app.device.DeviceInfoCollector;
import app.gateway.callbacks.GatewayErrorInfo;
import app.gateway.callbacks.WalletConfig;
import app.network.GatewayException;
import app.settings.RemoteConfig;

/**
 * What a gateway request carries about this wallet (the device's information, the wallet
 * configuration's client and optional data, a fresh session), turning a failed request into the error
 * a listener gets, and wiping the sensitive bytes afterwards.
 */
public final class Analytics {
    private static final SecureRandom RANDOM = new SecureRandom();

    private Analytics() {
    }

    /** Fresh random bytes for one request's session. */
    public static byte[] createSessionData() {
        byte[] session = new byte[16];
        RANDOM.nextBytes(session);
        return session;
    }

    /** The device's information as JSON (DeviceInfoCollector). */
    public static String getDeviceInfo(Context context) throws InternalComponentException {
        return DeviceInfoCollector.collectDeviceInfo();
    }

    /** A copy of the wallet configuration's bytes, or null when the app has no wallet configuration. */
    public static byte[] getClientData() {
        WalletConfig config = RemoteConfig.getInstance().createCredentials();
        return config == null ? null : config.bytes.clone();
    }

    /** The wallet configuration's optional bytes, or null when there are none. */
    public static byte[] getOptionalData() {
        WalletConfig config = RemoteConfig.getInstance().createCredentials();
        return config == null ? null : config.getOptionalBytes();
    }

    public static GatewayErrorInfo toError(GatewayException e) {
        return new GatewayErrorInfo(e.getErrorCode(), e.getMessage());
    }

    /** Overwrites the given byte arrays with zeros. */
    public static void clear(byte[]... data) {
        for (byte[] bytes : data) {
            if (bytes != null) {
                Arrays.fill(bytes, (byte) 0);
            }
        }
    }
}
