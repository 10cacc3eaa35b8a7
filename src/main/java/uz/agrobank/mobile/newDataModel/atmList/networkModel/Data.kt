/*
 * Payload wrapper whose list holds the regions, each with its own filial entries.
 */
package uz.agrobank.mobile.newDataModel.atmList.networkModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Data(
    @Expose
    @SerializedName(value = "list")
    var list: List<Regions>? = emptyList(),
) : Serializable
