/*
 * Holds amount limits, their error texts and recent MFO, anketa and amount lists.
 */
package uz.agrobank.mobile.newDataModel.credit.creditInfo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Missing limits default to 0.0, giving a zero range; missing lists default to empty, but an
 * explicit JSON null still yields null.
 */
data class Data(
    @Expose
    @SerializedName("minAmount")
    val minAmount: Double? = 0.0,
    @Expose
    @SerializedName("maxAmount")
    val maxAmount: Double? = 0.0,
    @Expose
    @SerializedName("amountError")
    val amountError: AmountError? = AmountError(),
    @Expose
    @SerializedName("recentMfo")
    val recentMfo: List<RecentMfo>? = listOf(),
    @Expose
    @SerializedName("recentAnketa")
    val recentAnketa: List<RecentAnketa>? = listOf(),
    @Expose
    @SerializedName("recentAmount")
    val recentAmount: List<RecentAmount>? = listOf()
)
