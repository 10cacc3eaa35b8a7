/*
 * Describes a benefits block: a title with its colour, background strings and a list of
 * BenefitChild entries.
 */
package uz.agrobank.mobile.newDataModel.card.virtualCard.virtualCardNew

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * JSON keys match property names, backgroud included; each field is a non-null type defaulting to
 * empty.
 */
data class Benefits1(
    @SerializedName("backgroud")
    @Expose
    val backgroud: String = "",
    @SerializedName("childBackground")
    @Expose
    val childBackground: String = "",
    @SerializedName("child_title_color")
    @Expose
    val child_title_color: String = "",
    @SerializedName("list")
    @Expose
    val list: List<BenefitChild> = listOf(),
    @SerializedName("title")
    @Expose
    val title: String = "",
    @SerializedName("title_color")
    @Expose
    val title_color: String = ""
)
