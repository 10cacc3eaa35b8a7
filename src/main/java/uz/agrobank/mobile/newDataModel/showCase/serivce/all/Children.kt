/*
 * Gson model for one entry of the all package's children list; beside the fields of the other
 * Children class it adds description_color, order and text_color, and it has no title_color.
 */
package uz.agrobank.mobile.newDataModel.showCase.serivce.all

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A missing order or id reads as 0, and nothing here sorts entries by order.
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

    @SerializedName("description_color")
    @Expose
    val descriptionColor: String? = "",

    @SerializedName("id")
    @Expose
    val id: Int? = 0,

    @SerializedName("order")
    @Expose
    val order: Int? = 0,

    @SerializedName("status")
    @Expose
    val status: String? = "",

    @SerializedName("status_message")
    @Expose
    val statusMessage: String? = "",

    @SerializedName("text_color")
    @Expose
    val textColor: String? = "",

    @SerializedName("title")
    @Expose
    val title: String? = ""
)
