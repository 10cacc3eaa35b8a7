package app.cardpayment.dcbp;

import flexjson.JSON;

/**
 * The wallet installation's registration with the card network server (POST /v2/register).
 */
public final class RegistrationRequest extends DeviceInfoBase {

    @JSON(name = "deviceFingerprint")
    public final String deviceFingerprint;

    public RegistrationRequest(String paymentAppInstanceId, String deviceFingerprint) {
        super(paymentAppInstanceId);
        this.deviceFingerprint = deviceFingerprint;
    }
}
