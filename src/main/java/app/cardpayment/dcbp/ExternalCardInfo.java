package app.cardpayment.dcbp;

import flexjson.JSON;

/**
 * The card a stored profile stands for, as an existing-card answer gives it: its reference and
 * expiry.
 */
public class ExternalCardInfo {

    @JSON(name = "cardRef")
    public String cardRef;

    @JSON(name = "expiryDate")
    public String expiryDate;
}
