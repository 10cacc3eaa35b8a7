/*
 * Holds the body of a repeat-payment reply: payment data, partner lists, an info service id and a
 * partner number.
 */
package uz.agrobank.mobile.newDataModel.payment.repeatPaymentResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.payment.addMyHomeServiceResponse.PayData
import uz.agrobank.mobile.newDataModel.payment.partnerServiceList.PartnerLists

/**
 * The JSON keys partnerData and infoServiceId fill partnerFullData and infoId, and any missing key
 * keeps its non-null default.
 */
data class Data(
    @Expose
    @SerializedName("payData")
    var payData: PayData? = PayData(),
    @Expose
    @SerializedName("partnerData")
    var partnerFullData: PartnerLists? = PartnerLists(),
    @Expose
    @SerializedName("infoServiceId")
    var infoId: Int? = 0,
    @Expose
    @SerializedName("partnerNumber")
    var partnerNumber: String? = ""
)
