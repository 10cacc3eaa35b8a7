/*
 * Pairs a service's display name with its servicePublicId, one entry per item in
 * SyvaZaServiceResponse.
 */
package uz.agrobank.mobile.newDataModel.syvaZa

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResultService(
    @Expose
    @SerializedName("name")
    val name: String? = "",
    @Expose
    @SerializedName("servicePublicId")
    val servicePublicId: String? = ""
)
