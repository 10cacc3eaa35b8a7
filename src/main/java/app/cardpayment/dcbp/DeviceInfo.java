package app.cardpayment.dcbp;

import com.quatalin.hce.dao.CardNetwork;

import java.util.EnumSet;
import java.util.Set;

/**
 * Identity of this wallet installation and which card networks have a wallet on it.
 */
public class DeviceInfo {

    private final String deviceId;
    private final String appId;
    private final Set<CardNetwork> walletsCreated = EnumSet.noneOf(CardNetwork.class);

    public DeviceInfo(String deviceId, String appId) {
        this.deviceId = deviceId;
        this.appId = appId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getAppId() {
        return appId;
    }

    public synchronized boolean getWalletCreated(CardNetwork network) {
        return walletsCreated.contains(network);
    }

    public synchronized void setWalletCreated(CardNetwork network, boolean created) {
        if (created) {
            walletsCreated.add(network);
        } else {
            walletsCreated.remove(network);
        }
    }
}
