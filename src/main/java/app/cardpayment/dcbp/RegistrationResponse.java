package app.cardpayment.dcbp;

import flexjson.JSON;

/**
 * The card network server's answer to a wallet's registration (POST /v2/register): the wallet's id there.
 */
public class RegistrationResponse {

    @JSON(name = "walletId")
    public String walletId;
}
