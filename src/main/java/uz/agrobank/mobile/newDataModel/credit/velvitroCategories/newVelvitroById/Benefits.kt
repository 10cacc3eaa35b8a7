/*
 * Describes a benefits block: colors for the block, child items and titles, a title, and a list of
 * NewList items.
 */
package uz.agrobank.mobile.newDataModel.credit.velvitroCategories.newVelvitroById

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The background property is filled from the JSON key "backgroud", so that SerializedName value,
 * not the property name, must match what the server sends.
 */
data class Benefits(
    @SerializedName("backgroud")
    @Expose
    val background: String? = "",
    @SerializedName("childBackground")
    @Expose
    val childBackground: String? = "",
    @SerializedName("child_title_color")
    @Expose
    val child_title_color: String? = "",
    @SerializedName("list")
    @Expose
    val list: List<NewList>? = emptyList(),
    @SerializedName("title")
    @Expose
    val title: String? = "",
    @SerializedName("title_color")
    @Expose
    val title_color: String? = ""
): Serializable
