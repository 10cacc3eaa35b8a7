package app.cardpayment.dcbp;

import flexjson.JSON;

/**
 * The request to digitize one of the app's cards into the wallet, by the app's card id.
 */
public final class MyCardsScreenRepository extends DeviceInfoBase {

    @JSON(name = "externalCardId")
    public final String externalCardId;

    public MyCardsScreenRepository(String paymentAppInstanceId, String externalCardId) {
        super(paymentAppInstanceId);
        this.externalCardId = externalCardId;
    }
}
