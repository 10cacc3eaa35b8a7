/*
 * Describes one styled item of a deposit's additional list: a title and its color, a background,
 * an icon, integers for order and rotate, and a nested Button.
 */
package uz.agrobank.mobile.newDataModel.deposit.allDeposit.infoById

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * button is non-null in Kotlin and starts as an empty Button when the key is absent, so callers
 * read it without a null check.
 */
data class Additional(
    @SerializedName("background")
    @Expose
    val background: String? = "",
    @SerializedName("button")
    @Expose
    val button: Button = Button(),
    @SerializedName("icon")
    @Expose
    val icon: String? = "",
    @SerializedName("order")
    @Expose
    val order: Int? = 0,
    @SerializedName("rotate")
    @Expose
    val rotate: Int? = 0,
    @SerializedName("title")
    @Expose
    val title: String? = "",
    @SerializedName("title_color")
    @Expose
    val titleColor: String? = ""
) : Serializable
