/*
 * One service entry with an icon, a numeric id and a title. Missing keys default to empty strings
 * or zero.
 */
package uz.agrobank.mobile.newDataModel.p2p.p2pList

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Services(
    @Expose
    @SerializedName("icon")
    val icon: String? = "",
    @Expose
    @SerializedName("id")
    val id: Int? = 0,
    @Expose
    @SerializedName("title")
    val title: String? = ""
)
