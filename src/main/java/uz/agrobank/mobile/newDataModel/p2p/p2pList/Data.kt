/*
 * Wraps the list of Services entries. An absent key yields an empty list.
 */
package uz.agrobank.mobile.newDataModel.p2p.p2pList

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(
    @Expose
    @SerializedName("servicesList")
    val servicesList: List<Services>? = listOf()
)
