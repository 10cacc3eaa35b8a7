/*
 * Wraps a uuid and the list of Response items, which Gson reads from the singular JSON key
 * response.
 */
package uz.agrobank.mobile.newDataModel.card.virtualCard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Data(
    @Expose
    @SerializedName(value = "response")
    val responses: List<Response>? = listOf(),
    @Expose
    @SerializedName(value = "uuid")
    val uuid: String? = ""
) : Serializable
