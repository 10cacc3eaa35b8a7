package app.cardpayment.dcbp;

import flexjson.JSON;

/**
 * A request about one digitized card of the wallet (delete, suspend, resume).
 */
public final class CardIdRequest extends DeviceInfoBase {

    @JSON(name = "digitizedCardId")
    public final String digitizedCardId;

    public CardIdRequest(String paymentAppInstanceId, String digitizedCardId) {
        super(paymentAppInstanceId);
        this.digitizedCardId = digitizedCardId;
    }
}
