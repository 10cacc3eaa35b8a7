/*
 * Localized title with uz, ru and en strings, each empty when its key is missing and null when the
 * JSON sends null.
 */
package uz.agrobank.mobile.newDataModel.search.searchDatabaseList

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Title(
    @Expose
    @SerializedName("uz")
    val uz: String? = "",
    @Expose
    @SerializedName("ru")
    val ru: String? = "",
    @Expose
    @SerializedName("en")
    val en: String? = ""
)
