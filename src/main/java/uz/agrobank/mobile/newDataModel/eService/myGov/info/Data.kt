/*
 * Carries a titled result with a date text, a history number and a list of Response sections, each
 * holding title and value pairs.
 */
package uz.agrobank.mobile.newDataModel.eService.myGov.info

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable, as do Response and DataX, so the whole tree can pass through Java
 * serialization.
 */
data class Data(
    @Expose
    @SerializedName("dateText")
    val dateText: String? = "",
    @Expose
    @SerializedName("historyId")
    val historyId: Int? = 0,
    @Expose
    @SerializedName("response")
    val response: List<Response>? = emptyList(),
    @Expose
    @SerializedName("title")
    val title: String? = ""
) : Serializable
