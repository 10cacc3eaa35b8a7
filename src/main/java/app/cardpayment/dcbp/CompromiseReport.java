package app.cardpayment.dcbp;

import flexjson.JSON;

/**
 * Body of a compromised-device report: the device id, or the device facts when no id is known,
 * and the reason.
 */
public final class CompromiseReport {

    @JSON(name = "deviceId")
    public final String deviceId;
    @JSON(name = "manufacturer")
    public final String manufacturer;
    @JSON(name = "model")
    public final String model;
    @JSON(name = "osUniqueIdentifier")
    public final String osUniqueIdentifier;
    @JSON(name = "reason")
    public final String reason;

    public CompromiseReport(String deviceId, String reason) {
        this.deviceId = deviceId;
        this.manufacturer = null;
        this.model = null;
        this.osUniqueIdentifier = null;
        this.reason = reason;
    }

    public CompromiseReport(DeviceSource device, String reason) {
        this.deviceId = null;
        this.manufacturer = device.manufacturer;
        this.model = device.model;
        this.osUniqueIdentifier = device.osUniqueIdentifier;
        this.reason = reason;
    }
}
