/*
 * Wraps the JSON "serviceList" array, which Gson turns into a nullable list of Service entries.
 */
package uz.agrobank.mobile.newDataModel.eService.govServices

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(
    @Expose
    @SerializedName("serviceList")
    val serviceList: List<Service>? = emptyList()
)
