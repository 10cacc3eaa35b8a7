/*
 * Wraps the schedule rows under the JSON key response, leaving an empty list when that key is
 * absent.
 */
package uz.agrobank.mobile.newDataModel.credit.velvitroGraph

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("response")
    @Expose
    val response: List<Response>? = emptyList()
)
