/*
 * A past amount whose mutable selected flag, when changed, also changes this data class's equals
 * and hashCode.
 */
package uz.agrobank.mobile.newDataModel.credit.creditInfo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RecentAmount(
    @Expose
    @SerializedName("amount")
    val amount: Double? = 0.0,
    @Expose
    @SerializedName("selected")
    var selected: Boolean? = false
)
