/*
 * One child entry under a category, with its id, texts, colors, background image and a status with
 * its message.
 */
package uz.agrobank.mobile.newDataModel.credit.velvitroList

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ChildrenNew(
    @SerializedName("bg_color")
    @Expose
    val bg_color: String? = "",
    @SerializedName("bg_img")
    @Expose
    val bg_img: String? = "",
    @SerializedName("description")
    @Expose
    val description: String? = "",
    @SerializedName("id")
    @Expose
    val id: Int? = 0,
    @SerializedName("title")
    @Expose
    val title: String? = "",

    @SerializedName("text_color")
    @Expose
    val textColor: String? = "",
    @SerializedName("status")
    @Expose
    val status: String? = "",
    @SerializedName("status_message")
    @Expose
    val statusMessage: String? = ""
)
