/*
 * Describes one product card: background color and image, text color, title, description, an
 * integer id and the detailed DataX under the JSON key "data".
 */
package uz.agrobank.mobile.newDataModel.credit.velvitroCategories.newVelvitroById

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * id defaults to 0, so a missing key looks the same as a real id of 0.
 */
data class VelvitroData(
    @SerializedName("bg_color")
    @Expose
    val bg_color: String? = "",
    @SerializedName("bg_img")
    @Expose
    val bg_img: String? = "",
    @SerializedName("data")
    @Expose
    val data: DataX? = DataX(),
    @SerializedName("description")
    @Expose
    val description: String? = "",
    @SerializedName("id")
    @Expose
    val id: Int? = 0,
    @SerializedName("text_color")
    @Expose
    val text_color: String? = "",
    @SerializedName("title")
    @Expose
    val title: String? = ""
): Serializable
