/*
 * Wraps one deposit's display settings around its DataX content: background color and image, text
 * color, title, description and a numeric id.
 */
package uz.agrobank.mobile.newDataModel.deposit.allDeposit.infoById

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * info is typed Any?, so Gson fills it with generic maps, lists, strings or numbers rather than a
 * model class, and callers must check its runtime type.
 */
data class DepositData(
    @SerializedName("bg_color")
    @Expose
    val bg_color: String? = "",
    @SerializedName("bg_img")
    @Expose
    val bg_img: String? = "",
    @SerializedName("data")
    @Expose
    val data: DataX = DataX(),
    @SerializedName("description")
    @Expose
    val description: String? = "",
    @SerializedName("id")
    @Expose
    val id: Int? = 0,
    @SerializedName("info")
    @Expose
    val info: Any? = Any(),
    @SerializedName("text_color")
    @Expose
    val text_color: String? = "",
    @SerializedName("title")
    @Expose
    val title: String? = ""
)
