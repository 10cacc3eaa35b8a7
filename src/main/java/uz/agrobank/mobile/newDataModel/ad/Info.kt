/*
 * A title/value string pair from a Reklama's "info" array; missing keys leave empty strings.
 */
package uz.agrobank.mobile.newDataModel.ad

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Info(
    @Expose
    @SerializedName("title")
    val title: String? = "",
    @Expose
    @SerializedName("value")
    val value: String? = ""
) : Serializable
