/*
 * Holds a key and value string pair parsed by Gson; both default to empty when the JSON omits
 * them.
 */
package uz.agrobank.mobile.newDataModel.eService.myGov.newModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Type(
    @SerializedName("key")
    @Expose
    val key: String? = "",
    @SerializedName("value")
    @Expose
    val value: String? = ""
) : Serializable
