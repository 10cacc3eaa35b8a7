/*
 * Groups the card list with the min and max amount limits and the commission from the same
 * response. Absent keys fall back to an empty list or zero.
 */
package uz.agrobank.mobile.newDataModel.p2p.p2pCardInfoPhoneNumber

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(
    @Expose
    @SerializedName("cardsList")
    val cardsList: List<Cards>? = listOf(),
    @Expose
    @SerializedName("minAmount")
    val minAmount: Int? = 0,
    @Expose
    @SerializedName("maxAmount")
    val maxAmount: Int? = 0,
    @Expose
    @SerializedName("commission")
    val commission: Double? = 0.0
)
