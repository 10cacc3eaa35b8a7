/*
 * Wraps a list of date or time strings under "result" together with a queueId; both default to
 * empty when their keys are missing.
 */
package uz.agrobank.mobile.newDataModel.syvaZa

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SyvaZaDatesAndTimesResponse (
    @Expose
    @SerializedName("result")
    val result: List<String>? = emptyList(),
    @Expose
    @SerializedName("queueId")
    val queueId: String? = ""
)
