/*
 * Gson model for a category header, holding its background, background image, description, text
 * color and title.
 */
package uz.agrobank.mobile.newDataModel.deposit.allDeposit.newDeposit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CatInfo(
    @SerializedName("background")
    @Expose
    val background: String? = "",
    @SerializedName("background_img")
    @Expose
    val background_img: String = "",
    @SerializedName("description")
    @Expose
    val description: String = "",
    @SerializedName("text_color")
    @Expose
    val text_color: String? = "",
    @SerializedName("title")
    @Expose
    val title: String = ""
)
