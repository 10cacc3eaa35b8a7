// Stand-in for the HCE wallet SDK DCBP business logic section (vendor code not served by any registry).
package com.valbelix.cbp.dao.profile;

import com.squareup.moshi.Json;

public class DigitizedCardProfileBusinessLogic {
    @Json(name = "cvmResetTimeout")
    public int cvmResetTimeout;
    @Json(name = "dualTapResetTimeout")
    public int dualTapResetTimeout;
    @Json(name = "cardholderValidators")
    public CardholderValidators cardholderValidators;
    @Json(name = "magstripeCvmIssuerOptions")
    public CvmIssuerOptions magstripeCvmIssuerOptions;
    @Json(name = "mChipCVM_IssuerOptions")
    public CvmIssuerOptions mChipCVM_IssuerOptions;
}
