/*
 * Holds one info line of a list entry: a title and an optional color string.
 */
package uz.agrobank.mobile.newDataModel.credit.velvitroList.allList

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Info(
    @Expose
    @SerializedName("color")
    val color: String? = "",
    @Expose
    @SerializedName("title")
    val title: String = ""
)
