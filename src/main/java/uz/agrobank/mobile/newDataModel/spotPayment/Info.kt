/*
 * Holds one title and value string pair, the element type of Service.info; missing keys leave
 * empty strings.
 */
package uz.agrobank.mobile.newDataModel.spotPayment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Info(
    @SerializedName("title")
    @Expose
    val title: String? = "",
    @SerializedName("value")
    @Expose
    val value: String? = ""
):Serializable
