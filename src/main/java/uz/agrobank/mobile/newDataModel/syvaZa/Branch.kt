/*
 * Holds a branch's name, address and coordinates as Gson reads them from JSON; it is Serializable
 * so it can travel inside Result and SyvaZaReserveResponse.
 */
package uz.agrobank.mobile.newDataModel.syvaZa

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Branch(
    @Expose
    @SerializedName("branchName")
    val branchName: String? = "",
    @Expose
    @SerializedName("address")
    val address: String? = "",
    @Expose
    @SerializedName("latitude")
    val latitude: Double? = 0.0,
    @Expose
    @SerializedName("longitude")
    val longitude: Double? = 0.0
): Serializable
