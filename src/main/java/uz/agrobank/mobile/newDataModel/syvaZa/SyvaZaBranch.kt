/*
 * Carries the branch nested in SyvaZaHistory; unlike Branch, its latitude and longitude arrive as
 * strings, so a caller must parse them before doing any numeric work.
 */
package uz.agrobank.mobile.newDataModel.syvaZa

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SyvaZaBranch(
    @Expose
    @SerializedName("branchName")
    val branchName: String? = "",
    @Expose
    @SerializedName("address")
    val address: String? = "",
    @Expose
    @SerializedName("latitude")
    val latitude: String? = "",
    @Expose
    @SerializedName("longitude")
    val longitude: String? = ""
)
