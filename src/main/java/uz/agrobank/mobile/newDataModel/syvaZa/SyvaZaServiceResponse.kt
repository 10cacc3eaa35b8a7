/*
 * Wraps the list of ResultService entries together with a queueId; missing keys leave an empty
 * list and a blank string.
 */
package uz.agrobank.mobile.newDataModel.syvaZa

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SyvaZaServiceResponse (
    @Expose
    @SerializedName("result")
    val result: List<ResultService>? = emptyList(),
    @Expose
    @SerializedName("queueId")
    val queueId: String? = ""
)
