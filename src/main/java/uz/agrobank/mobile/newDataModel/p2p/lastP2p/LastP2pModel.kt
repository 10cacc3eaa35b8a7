/*
 * Top-level reply shape that pairs an Action with the receiver-list Data, and gives each a default
 * instance when its key is missing.
 */
package uz.agrobank.mobile.newDataModel.p2p.lastP2p

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action

data class LastP2pModel(
    @SerializedName("action")
    @Expose
    val action: Action? = Action(),

    @SerializedName("data")
    @Expose
    val data: Data? = Data()
)
