/*
 * Redemption info payload holding card detail rows plus a recommended amount, given both as a raw
 * Long and as a preformatted string.
 */
package uz.agrobank.mobile.newDataModel.credit.infoCreditRedemption

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data (
    @Expose @SerializedName("cardInfoFormat") val cardInfoFormat: List<CardInfoFormat>?= listOf(),
    @Expose @SerializedName("recommendedAmount") val recommendedAmount: Long?=0,
    @Expose @SerializedName("formattedRecommendedAmount") val formattedRecommendedAmount: String?=""
)
