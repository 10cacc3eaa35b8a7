/*
 * One titled, ordered list item read from JSON by Gson; an absent key keeps its default (order
 * -1), an explicit JSON null gives null.
 */
package uz.agrobank.mobile.newDataModel.credit.velvitroCategories.newVelvitroById

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NewList(
    @SerializedName("icon")
    @Expose
    val icon: String? = "",
    @SerializedName("order")
    @Expose
    val order: Int? = -1,
    @SerializedName("title")
    @Expose
    val title: String? = ""
): Serializable
