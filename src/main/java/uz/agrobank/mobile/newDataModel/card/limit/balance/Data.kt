/*
 * Wraps the limit balance payload; limitBalance defaults to an empty LimitBalance.
 */
package uz.agrobank.mobile.newDataModel.card.limit.balance

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(
    @Expose
    @SerializedName("limitBalance")
    val limitBalance: LimitBalance? = LimitBalance()
)
