/*
 * Holds the partner number and amount choices that RecentPaymentModel wraps, each list defaulting
 * to empty.
 */
package uz.agrobank.mobile.newDataModel.payment.recentPaymentModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("partnerNumber")
    @Expose
    var partnerNumber: List<PartnerNumber>? = listOf(),

    @SerializedName("amountList")
    @Expose
    var amountList: List<Amount>? = listOf(),

)
