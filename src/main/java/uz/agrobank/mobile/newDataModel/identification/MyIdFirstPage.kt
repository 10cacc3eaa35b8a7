/*
 * Holds first-page MyID texts: an info string, a benefits string and a list of benefit strings.
 */
package uz.agrobank.mobile.newDataModel.identification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Missing keys default to empty strings and an empty list rather than null.
 */
data class MyIdFirstPage(
    @Expose
    @SerializedName("info")
    var info: String? = "",
    @Expose
    @SerializedName("benefits")
    var benefits: String? = "",
    @Expose
    @SerializedName("benefitsList")
    var benefitsList: List<String>? = emptyList()
) : Serializable
