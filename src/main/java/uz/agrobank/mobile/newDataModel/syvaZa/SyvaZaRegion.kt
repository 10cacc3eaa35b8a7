/*
 * Maps a region from the snake-case "region_name" key plus an id, which stays -1 when the JSON
 * omits it.
 */
package uz.agrobank.mobile.newDataModel.syvaZa

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SyvaZaRegion (
    @Expose
    @SerializedName("region_name")
    val regionName: String? = "",
    @Expose
    @SerializedName("id")
    val id: Int? = -1
)
