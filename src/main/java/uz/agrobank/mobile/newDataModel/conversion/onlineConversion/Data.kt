/*
 * Holds the payload: two rate strings, the Cards list and the minimum and maximum amounts, each
 * bound to its JSON key by Gson.
 */
package uz.agrobank.mobile.newDataModel.conversion.onlineConversion

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Missing keys keep these defaults, so an absent cardsList becomes an empty list.
 */
data class Data(
    @Expose
    @SerializedName("USD2UZS")
    val USD2UZS: String? = "",
    @Expose
    @SerializedName("UZS2USD")
    val UZS2USD: String? = "",
    @Expose
    @SerializedName("cardsList")
    val cardsList: List<Cards>? = listOf(),
    @Expose
    @SerializedName("minAmount")
    val minAmount: Long? = 0,
    @Expose
    @SerializedName("maxAmount")
    val maxAmount: Long? = 0,
) : Serializable
