/*
 * Groups TempMain entries under a shared url string, and Gson fills both.
 */
package uz.agrobank.mobile.newDataModel.card.fonCard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The list defaults to empty, so it is non-null unless the JSON sends null.
 */
data class Template(
    @Expose
    @SerializedName("list")
    val list: List<TempMain>? = emptyList(),
    @Expose
    @SerializedName("url")
    val url: String? = ""
)
