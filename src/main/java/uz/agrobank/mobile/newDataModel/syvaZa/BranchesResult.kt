/*
 * Describes one branch in the SyvaZaBranchesResponse list, keyed by publicId; every field has a
 * default, so a key missing from the JSON keeps its blank or zero value.
 */
package uz.agrobank.mobile.newDataModel.syvaZa

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BranchesResult(
    @Expose
    @SerializedName("publicId")
    val publicId: String? = "",
    @Expose
    @SerializedName("latitude")
    val latitude: Double? = 0.0,
    @Expose
    @SerializedName("longitude")
    val longitude: Double? = 0.0,
    @Expose
    @SerializedName("name")
    val name: String? = "",
    @Expose
    @SerializedName("address")
    val address: String? = ""
)
