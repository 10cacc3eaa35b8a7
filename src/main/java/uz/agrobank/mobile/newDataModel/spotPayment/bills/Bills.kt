/*
 * Maps one bill list entry for display: amount, date, text and to_pay arrive as strings, while the
 * nested BillInfo holds amount as an integer, so the two are separate values.
 */
package uz.agrobank.mobile.newDataModel.spotPayment.bills

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Bills(
    @SerializedName("amount")
    @Expose
    val amount: String? = "",
    @SerializedName("billInfo")
    @Expose
    val billInfo: BillInfo? = BillInfo(),
    @SerializedName("date")
    @Expose
    val date: String? = "",
    @SerializedName("partner_id")
    @Expose
    val partnerId: Int? = 0,
    @SerializedName("partner_name")
    @Expose
    val partnerName: String? = "",
    @SerializedName("text")
    @Expose
    val text: String? = "",
    @SerializedName("to_pay")
    @Expose
    val toPay: String? = ""
):Serializable
