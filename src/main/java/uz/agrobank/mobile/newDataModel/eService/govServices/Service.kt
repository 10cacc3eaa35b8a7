/*
 * Describes one government service as Gson reads it from JSON, with display text, image and color
 * strings, and ordering numbers.
 */
package uz.agrobank.mobile.newDataModel.eService.govServices

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with an empty string or zero default, so an absent key keeps that
 * default while an explicit JSON null leaves null.
 */
data class Service(
    @Expose
    @SerializedName("bg_image")
    val bg_image: String? = "",
    @Expose
    @SerializedName("description")
    val description: String? = "",
    @Expose
    @SerializedName("font_color")
    val font_color: String? = "",
    @Expose
    @SerializedName("icon")
    val icon: String? = "",
    @Expose
    @SerializedName("id")
    val id: Int? = 0,
    @Expose
    @SerializedName("is_main")
    val is_main: Int? = 0,
    @Expose
    @SerializedName("order")
    val order: Int? = 0,
    @Expose
    @SerializedName("title")
    val title: String? = ""
)
