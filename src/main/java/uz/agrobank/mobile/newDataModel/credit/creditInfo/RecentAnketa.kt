/*
 * A recent anketa string with a read-only selected flag that defaults to false when absent.
 */
package uz.agrobank.mobile.newDataModel.credit.creditInfo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RecentAnketa(
    @Expose
    @SerializedName("anketa")
    val anketa: String? = "",
    @Expose
    @SerializedName("selected")
    val selected: Boolean? = false
)
