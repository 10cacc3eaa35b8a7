/*
 * A text and its color as read from JSON, each an empty string when its key is absent.
 */
package uz.agrobank.mobile.newDataModel.credit.velvitroList

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AllTextDetails(
    @SerializedName("color")
    @Expose
    val color: String? = "",
    @SerializedName("text")
    @Expose
    val text: String? = ""
)
