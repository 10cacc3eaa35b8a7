/*
 * Describes one list entry: texts, colors, a background image, an id, nested Info lines and status
 * fields, each with a default value.
 */
package uz.agrobank.mobile.newDataModel.credit.velvitroList.allList

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin emits a no-arg constructor, so Gson keeps these
 * defaults for keys the JSON omits; postType and statusMessage map snake_case keys to camelCase
 * names.
 */
data class Response(
    @Expose
    @SerializedName("bg_color")
    val bg_color: String = "",
    @Expose
    @SerializedName("bg_img")
    val bg_img: String = "",
    @Expose
    @SerializedName("description")
    val description: String = "",
    @Expose
    @SerializedName("id")
    val id: Int = 0,
    @Expose
    @SerializedName("info")
    val info: List<Info> = listOf(),
    @Expose
    @SerializedName("text_color")
    val text_color: String? = "",
    @Expose
    @SerializedName("title")
    val title: String = "",
    @Expose
    @SerializedName("description_color")
    val description_color: String? = "",
    @Expose
    @SerializedName("post_type")
    val postType: String? = "",
    @Expose
    @SerializedName("status")
    val status: String? = "",
    @Expose
    @SerializedName("status_message")
    val statusMessage: String? = ""
)
