/*
 * Describes one payment record: an id, a raw Long amount, a card number, and preformatted amount,
 * fee and timestamp strings.
 */
package uz.agrobank.mobile.newDataModel.credit.velvitroPaymentModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable vars, so callers must handle null and may change values after
 * parsing.
 */
data class Val(
    @Expose
    @SerializedName("id")
    var id: Int? = 0,
    @Expose
    @SerializedName("amount")
    var amount: Long? = 0,
    @Expose
    @SerializedName("card_number")
    var cardNumber: String? = "",
    @Expose
    @SerializedName("amountFormatted")
    var amountFormatted: String? = "",
    @SerializedName("createdAt")
    @Expose
    var createdAt: String? = "",
    @Expose
    @SerializedName("updatedAt")
    var updatedAt: String? = "",
    @Expose
    @SerializedName("feeFormatted")
    var feeFormatted: String? = ""
)
