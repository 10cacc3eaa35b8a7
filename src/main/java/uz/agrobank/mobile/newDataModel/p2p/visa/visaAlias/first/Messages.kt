/*
 * Groups display text: mainTitle, advantagesTitle with its advantagesList, and page2Titles. Both
 * lists default to empty but become null if the JSON sends null.
 */
package uz.agrobank.mobile.newDataModel.p2p.visa.visaAlias.first

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Messages(
    @Expose
    @SerializedName("advantagesList")
    val advantagesList: List<String>? = listOf(),
    @Expose
    @SerializedName("advantagesTitle")
    val advantagesTitle: String? = "",
    @Expose
    @SerializedName("mainTitle")
    val mainTitle: String? = "",
    @Expose
    @SerializedName("page2Titles")
    val page2Titles: List<String>? = listOf()
) : Serializable
