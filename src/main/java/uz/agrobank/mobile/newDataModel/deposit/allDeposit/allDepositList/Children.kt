/*
 * One deposit entry with colours, a background image, texts, a status and a list of InnerInfo
 * lines.
 */
package uz.agrobank.mobile.newDataModel.deposit.allDeposit.allDepositList

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Most property names copy the snake_case JSON keys, while descriptionColor, postType and
 * statusMessage are mapped by SerializedName. Strings default to empty, id to 0 and info to an
 * empty list.
 */
data class Children(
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
    @SerializedName("info")
    @Expose
    val info: List<InnerInfo>? = emptyList(),
    @SerializedName("text_color")
    @Expose
    val text_color: String? = "",
    @SerializedName("title")
    @Expose
    val title: String? = "",
    @SerializedName("description_color")
    @Expose
    val descriptionColor: String? = "",
    @SerializedName("post_type")
    @Expose
    val postType: String? = "",
    @SerializedName("status")
    @Expose
    val status: String? = "",
    @SerializedName("status_message")
    @Expose
    val statusMessage: String? = "",
)
