/*
 * Gson model for a header block, mapping snake_case keys such as background_img and text_color
 * onto camelCase properties.
 */
package uz.agrobank.mobile.newDataModel.showCase.serivce

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Missing keys keep the empty default, but a key sent as JSON null stays null.
 */
data class CatInfo(
    @SerializedName("background")
    @Expose
    val background: String? = "",

    @SerializedName("background_img")
    @Expose
    val backgroundImg: String? = "",

    @SerializedName("description")
    @Expose
    val description: String? = "",

    @SerializedName("text_color")
    @Expose
    val textColor: String? = "",

    @SerializedName("title")
    @Expose
    val title: String? = ""
)
