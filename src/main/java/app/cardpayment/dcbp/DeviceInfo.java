package app.cardpayment.dcbp;

import android.content.Context;
import android.content.SharedPreferences;

import com.quatalin.hce.dao.CardNetwork;

import java.util.UUID;

/**
 * Identity of this wallet installation (kept in the SDK's preferences) and which card networks
 * have a wallet on it.
 */
public class DeviceInfo {

    private static final String DEVICE_ID = "deviceId";
    private static final String APP_ID = "appId";
    private static final String WALLET_CREATED = "walletCreated_";

    private final SharedPreferences preferences;
    private final Context context;
    private final Logger2 logger;

    public DeviceInfo(SharedPreferences preferences, Context context, Logger2 logger) {
        this.preferences = preferences;
        this.context = context;
        this.logger = logger;
    }

    private String idFor(String key) {
        String id = preferences.getString(key, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString(key, id).apply();
            logger.debug("New " + key + " for this installation");
        }
        return id;
    }

    public String getDeviceId() {
        return idFor(DEVICE_ID);
    }

    public String getAppId() {
        return idFor(APP_ID);
    }

    /**
     * Stands in for the IMEI, which apps cannot read.
     */
    public String getImei() {
        return DeviceSource.deriveFingerprintId();
    }

    public boolean getWalletCreated(CardNetwork network) {
        return preferences.getBoolean(WALLET_CREATED + network.name(), false);
    }

    public void setWalletCreated(CardNetwork network, boolean created) {
        preferences.edit().putBoolean(WALLET_CREATED + network.name(), created).apply();
    }

    /**
     * A card network is enabled once the wallet it created is set up on the device.
     */
    public void setNetworkEnabled(CardNetwork network, boolean enabled) {
        setWalletCreated(network, enabled);
    }
}
