/*
 * Gson model for one entry of the children list in Data: id, title, description, colours,
 * background image and a status with its message.
 */
package uz.agrobank.mobile.newDataModel.showCase.serivce

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Absent keys keep the defaults, id 0 and empty text.
 */
data class Children(
    @SerializedName("bg_color")
    @Expose
    val bgColor: String? = "",

    @SerializedName("bg_img")
    @Expose
    val bgImg: String? = "",

    @SerializedName("description")
    @Expose
    val description: String? = "",

    @SerializedName("id")
    @Expose
    val id: Int? = 0,

    @SerializedName("status")
    @Expose
    val status: String? = "",

    @SerializedName("status_message")
    @Expose
    val statusMessage: String? = "",

    @SerializedName("title")
    @Expose
    val title: String? = "",

    @SerializedName("title_color")
    @Expose
    val titleColor: String? = ""
)
