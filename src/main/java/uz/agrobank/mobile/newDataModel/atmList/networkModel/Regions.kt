/*
 * One region from the response, with its id, name, count and the filials listed under it.
 */
package uz.agrobank.mobile.newDataModel.atmList.networkModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Regions(
    @Expose
    @SerializedName(value = "id")
    var id: Long = 0,

    @Expose
    @SerializedName(value = "region")
    var region: String? = "",

    @Expose
    @SerializedName(value = "count")
    var count: Int? = 0,

    @Expose
    @SerializedName(value = "list")
    var list: List<Filials>? = emptyList()
) : Serializable
