/*
 * Reports failed security checks to the server. Each of the three interface callbacks passes its
 * own fixed reason string to reportToServer. That method builds a CompromiseReport, from the
 * device id when one is known and from the local device store otherwise, and posts it to the
 * compromise endpoint.
 */
package app.cardpayment.dcbp;

import android.content.Context;

import com.valbelix.hce.sec.interfaces.SecurityServiceClientIF;
import com.quatalin.hce.http.HTTPClient;

public class CompromiseReporter extends BaseHttpClient implements SecurityServiceClientIF {

    private final DeviceSource deviceStore;

    private final DeviceInfo deviceInfo;

    public CompromiseReporter(HTTPClient httpsService, Logger2 logger2, DeviceInfo deviceInfo, Context context) {
        super(httpsService, logger2);
        this.deviceInfo = deviceInfo;
        // reportToServer reads this store only when DeviceInfo has no usable device id.
        this.deviceStore = new DeviceSource(context, "");
    }

    @Override
    public void reportDebug() {
        reportToServer("Device in debug");
    }

    @Override
    public void reportIntegrity() {
        reportToServer("Integrity failed");
    }

    @Override
    public void reportRooted() {
        reportToServer("Device is rooted");
    }

    private void reportToServer(String reason) {
        final String deviceId = deviceInfo.getDeviceId();
        CompromiseReport report;

        // Fall back to the locally stored device data when no device id is known
        if (deviceId == null || "".equals(deviceId)) {
            report = new CompromiseReport(deviceStore, reason);
        } else {
            report = new CompromiseReport(deviceId, reason);
        }

        // The method returns nothing and tells its caller nothing about the outcome, because any
        // reply goes to the NoOpHttpCallback.
        post("/v1/reportCompromisedDevice", report, new NoOpHttpCallback());
    }
}
