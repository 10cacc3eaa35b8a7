/*
 * Holds the receiver list from a Gson-parsed reply, and a missing key leaves it an empty list.
 */
package uz.agrobank.mobile.newDataModel.p2p.lastP2p

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("reseiverList")
    @Expose
    val reseiverList: List<Reseiver>? = listOf()
)
