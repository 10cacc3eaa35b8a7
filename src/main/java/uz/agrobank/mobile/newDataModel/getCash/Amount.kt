/*
 * Carries a numeric amount, its preformatted text and its currency as Gson reads them; unlike
 * Cards, it is not Serializable.
 */
package uz.agrobank.mobile.newDataModel.getCash

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Amount(
    @SerializedName("amount")
    @Expose
    val amount: Long? = 0,
    @SerializedName("amountFormatted")
    @Expose
    val amountFormatted: String? = "",
    @SerializedName("currency")
    @Expose
    val currency: String? = ""
)
