// Stand-in for the HCE wallet SDK DCBP contactless payment data section, as the DCBP JSON names it (vendor code not served by any registry).
package com.valbelix.cbp.dao.profile;

import flexjson.JSON;

public class ContactlessPaymentData {
    @JSON(name = "AID")
    public String aid;
    @JSON(name = "PPSE_FCI")
    public String ppseFci;
    @JSON(name = "paymentFCI")
    public String paymentFci;
    @JSON(name = "GPO_Response")
    public String gpoResponse;
    @JSON(name = "CDOL1_RelatedDataLength")
    public int cdol1RelatedDataLength;
    @JSON(name = "CIAC_Decline")
    public String ciacDecline;
    @JSON(name = "CVR_MaskAnd")
    public String cvrMaskAnd;
    @JSON(name = "issuerApplicationData")
    public String issuerApplicationData;
    @JSON(name = "ICC_privateKey_a")
    public String iccPrivateKeyA;
    @JSON(name = "ICC_privateKey_p")
    public String iccPrivateKeyP;
    @JSON(name = "ICC_privateKey_q")
    public String iccPrivateKeyQ;
    @JSON(name = "ICC_privateKey_dp")
    public String iccPrivateKeyDp;
    @JSON(name = "ICC_privateKey_dq")
    public String iccPrivateKeyDq;
    @JSON(name = "PIN_IV_CVC3_Track2")
    public String pinIvCvc3Track2;
    @JSON(name = "CIAC_DeclineOnPPMS")
    public String ciacDeclineOnPpms;
    @JSON(name = "alternateContactlessPaymentData")
    public AlternateContactlessPaymentData alternateContactlessPaymentData;
    @JSON(name = "records")
    public Records[] records;
}
