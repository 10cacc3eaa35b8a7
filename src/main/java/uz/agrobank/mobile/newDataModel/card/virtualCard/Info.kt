/*
 * One key/value string pair from the info list of a Response, both empty when absent.
 */
package uz.agrobank.mobile.newDataModel.card.virtualCard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Info(
    @Expose
    @SerializedName(value = "key")
    val key: String? = "",
    @Expose
    @SerializedName(value = "value")
    val value: String? = ""
) : Serializable
