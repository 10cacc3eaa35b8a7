/*
 * Groups a list of DataX pairs under one section title, forming the middle level between Data and
 * DataX.
 */
package uz.agrobank.mobile.newDataModel.eService.myGov.info

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Response(
    @Expose
    @SerializedName("data")
    val data: List<DataX>? = emptyList(),
    @Expose
    @SerializedName("title")
    val title: String? = ""
) : Serializable
