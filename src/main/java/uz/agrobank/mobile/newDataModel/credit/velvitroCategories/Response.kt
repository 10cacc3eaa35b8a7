/*
 * One title and value string pair for a category, each defaulting to empty when its JSON key is
 * missing.
 */
package uz.agrobank.mobile.newDataModel.credit.velvitroCategories

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Response(
    @SerializedName("title")
    @Expose
    val title: String? = "",
    @SerializedName("value")
    @Expose
    val value: String? = ""
)
