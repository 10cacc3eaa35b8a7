package app.cardpayment.dcbp;

import flexjson.JSON;

/**
 * The card network server's answer to a wallet's activation with its device information (POST /v2/activate): the wallet's id there.
 */
public class DetailedActivationResponse {

    @JSON(name = "walletId")
    public String walletId;
}
