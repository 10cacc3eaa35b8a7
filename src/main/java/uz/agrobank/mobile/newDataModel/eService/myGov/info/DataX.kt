/*
 * Holds one title and value pair, the leaf of the Data to Response to DataX tree; both strings
 * default to empty.
 */
package uz.agrobank.mobile.newDataModel.eService.myGov.info

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DataX(
    @Expose
    @SerializedName("title")
    val title: String? = "",
    @Expose
    @SerializedName("value")
    val value: String? = ""
) : Serializable
