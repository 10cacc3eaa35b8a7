/*
 * Holds a titled list of Info rows, in which both the list and each element may be null.
 */
package uz.agrobank.mobile.newDataModel.eService.myGov.newModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AboutService(
    @SerializedName("info")
    @Expose
    val info: List<Info?>? = listOf(),
    @SerializedName("title")
    @Expose
    val title: String? = ""
) : Serializable
