/*
 * Sends the two reset requests, /v2/resetapi and /v2/wipewallet, through the inherited post. Each
 * request body is a DeviceInfoBase built from the app id, which is read from walletState at call
 * time. The outcome is reported only through the HTTPCallback the caller supplies.
 */
package app.cardpayment.dcbp;

import com.quatalin.hce.http.HTTPCallback;
import com.quatalin.hce.http.HTTPClient;

public class CardResetClient extends BaseHttpClient {
    private final DeviceInfo walletState;

    public CardResetClient(HTTPClient httpClient, DeviceInfo walletState, Logger2 appSettings) {
        super(httpClient, appSettings);
        this.walletState = walletState;
    }

    public void resetApi(HTTPCallback httpCallback) {
        DeviceInfoBase baseInfo = new DeviceInfoBase(walletState.getAppId());
        post("/v2/resetapi", baseInfo, httpCallback);
    }

    public void wipeWallet(HTTPCallback httpCallback) {
        DeviceInfoBase baseInfo = new DeviceInfoBase(walletState.getAppId());
        post("/v2/wipewallet", baseInfo, httpCallback);
    }
}
