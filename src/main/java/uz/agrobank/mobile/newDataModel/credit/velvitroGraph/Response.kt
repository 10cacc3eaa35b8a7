/*
 * One dated row of a payment schedule as read by Gson, with each sum given both as a raw Int and
 * as a ready-formatted string.
 */
package uz.agrobank.mobile.newDataModel.credit.velvitroGraph

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The sums are Int, so a JSON number with a fraction or beyond Int range makes Gson fail the whole
 * parse instead of falling back to 0.
 */
data class Response(
    @SerializedName("amount")
    @Expose
    val amount: Int? = 0,
    @SerializedName("date")
    @Expose
    val date: String? = "",
    @SerializedName("fee")
    @Expose
    val fee: Int? = 0,
    @SerializedName("formattedAmount")
    @Expose
    val formattedAmount: String? = "",
    @SerializedName("formattedFee")
    @Expose
    val formattedFee: String? = "",
    @SerializedName("month")
    @Expose
    val month: String? = "",
    @SerializedName("totalAmount")
    @Expose
    val totalAmount: Int? = 0,
    @SerializedName("totalAmountFormatted")
    @Expose
    val totalAmountFormatted: String? = ""
)
