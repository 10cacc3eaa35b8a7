/*
 * Gson model for an amount entry, with the amount kept as a string alongside a numeric id.
 */
package uz.agrobank.mobile.newDataModel.payment.partnerServiceList

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Without arguments it holds an empty amount and id 0.
 */
data class Amount(
    @SerializedName("amount")
    @Expose
    val amount: String? = "",
    @SerializedName("id")
    @Expose
    val id: Int? = 0
) : Serializable
