/*
 * Limit balance figures from JSON: balance and value strings, a dateFrom/dateTo range, an isLimit
 * flag and an integer val.
 */
package uz.agrobank.mobile.newDataModel.card.limit.balance

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The property val is written in backticks because val is a Kotlin keyword.
 */
data class LimitBalance(
    @Expose
    @SerializedName("balance")
    val balance: String? = "",
    @Expose
    @SerializedName("dateFrom")
    val dateFrom: String? = "",
    @Expose
    @SerializedName("dateTo")
    val dateTo: String? = "",
    @Expose
    @SerializedName("isLimit")
    val isLimit: Boolean? = false,
    @Expose
    @SerializedName("value")
    val value: String? = "",
    @Expose
    @SerializedName("val")
    val `val`: Int? = 0
)
