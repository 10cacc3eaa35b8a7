/*
 * One text, type and value triple, all strings, used as rows of AboutService; absent keys become
 * empty strings.
 */
package uz.agrobank.mobile.newDataModel.eService.myGov.newModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Info(
    @SerializedName("text")
    @Expose
    val text: String? = "",
    @SerializedName("type")
    @Expose
    val type: String? = "",
    @SerializedName("value")
    @Expose
    val value: String? = ""
) : Serializable
