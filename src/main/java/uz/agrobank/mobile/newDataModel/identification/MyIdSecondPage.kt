/*
 * Holds second-page MyID texts: a parameters title, a list of parameter strings and a suggestion.
 */
package uz.agrobank.mobile.newDataModel.identification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * paramsList is the only field typed non-null, and a missing key leaves it as an empty list.
 */
data class MyIdSecondPage(
    @Expose
    @SerializedName("paramsTitle")
    var paramsTitle: String? = "",
    @Expose
    @SerializedName("paramsList")
    var paramsList: List<String> = emptyList(),
    @Expose
    @SerializedName("suggestion")
    var suggestion: String? = ""
) : Serializable
