package app.cardpayment.dcbp;

import flexjson.JSON;

/**
 * Common part of the requests a wallet installation sends: its payment app instance id.
 */
public class DeviceInfoBase {

    @JSON(name = "paymentAppInstanceId")
    public final String paymentAppInstanceId;

    public DeviceInfoBase(String paymentAppInstanceId) {
        this.paymentAppInstanceId = paymentAppInstanceId;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{paymentAppInstanceId=" + paymentAppInstanceId + "}";
    }
}
