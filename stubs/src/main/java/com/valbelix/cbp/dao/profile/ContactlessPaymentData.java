// Stand-in for the HCE wallet SDK DCBP contactless payment data section, as the DCBP JSON names it (vendor code not served by any registry).
package com.valbelix.cbp.dao.profile;

import com.squareup.moshi.Json;

public class ContactlessPaymentData {
    @Json(name = "AID")
    public String aid;
    @Json(name = "PPSE_FCI")
    public String ppseFci;
    @Json(name = "paymentFCI")
    public String paymentFci;
    @Json(name = "GPO_Response")
    public String gpoResponse;
    @Json(name = "CDOL1_RelatedDataLength")
    public int cdol1RelatedDataLength;
    @Json(name = "CIAC_Decline")
    public String ciacDecline;
    @Json(name = "CVR_MaskAnd")
    public String cvrMaskAnd;
    @Json(name = "issuerApplicationData")
    public String issuerApplicationData;
    @Json(name = "ICC_privateKey_a")
    public String iccPrivateKeyA;
    @Json(name = "ICC_privateKey_p")
    public String iccPrivateKeyP;
    @Json(name = "ICC_privateKey_q")
    public String iccPrivateKeyQ;
    @Json(name = "ICC_privateKey_dp")
    public String iccPrivateKeyDp;
    @Json(name = "ICC_privateKey_dq")
    public String iccPrivateKeyDq;
    @Json(name = "PIN_IV_CVC3_Track2")
    public String pinIvCvc3Track2;
    @Json(name = "CIAC_DeclineOnPPMS")
    public String ciacDeclineOnPpms;
    @Json(name = "alternateContactlessPaymentData")
    public AlternateContactlessPaymentData alternateContactlessPaymentData;
    @Json(name = "records")
    public Records[] records;
}
