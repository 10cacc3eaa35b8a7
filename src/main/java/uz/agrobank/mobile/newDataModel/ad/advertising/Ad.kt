/*
 * One advertising entry from the "adList" array, made of string fields and an integer id. Absent
 * keys keep the empty-string or zero defaults, but explicit JSON nulls produce null values.
 */
package uz.agrobank.mobile.newDataModel.ad.advertising

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Ad(
    @Expose
    @SerializedName("action")
    val action: String? = "",
    @Expose
    @SerializedName("date")
    val date: String? = "",
    @Expose
    @SerializedName("description")
    val description: String? = "",
    @Expose
    @SerializedName("id")
    val id: Int? = 0,
    @Expose
    @SerializedName("title")
    val title: String? = "",
    @Expose
    @SerializedName("type")
    val type: String? = ""
) : Serializable
