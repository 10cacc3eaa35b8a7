// Stand-in for the HCE wallet SDK DCBP business logic section (vendor code not served by any registry).
package com.valbelix.cbp.dao.profile;

import flexjson.JSON;

public class DigitizedCardProfileBusinessLogic {
    @JSON(name = "cvmResetTimeout")
    public int cvmResetTimeout;
    @JSON(name = "dualTapResetTimeout")
    public int dualTapResetTimeout;
    @JSON(name = "cardholderValidators")
    public CardholderValidators cardholderValidators;
    @JSON(name = "magstripeCvmIssuerOptions")
    public CvmIssuerOptions magstripeCvmIssuerOptions;
    @JSON(name = "mChipCVM_IssuerOptions")
    public CvmIssuerOptions mChipCVM_IssuerOptions;
}
