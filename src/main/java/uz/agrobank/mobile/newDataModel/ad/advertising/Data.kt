/*
 * Wraps the "adList" JSON array of Ad entries, defaulting to an empty list.
 */
package uz.agrobank.mobile.newDataModel.ad.advertising

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Data(
    @Expose
    @SerializedName("adList")
    val adList: List<Ad>? = listOf()
) : Serializable
