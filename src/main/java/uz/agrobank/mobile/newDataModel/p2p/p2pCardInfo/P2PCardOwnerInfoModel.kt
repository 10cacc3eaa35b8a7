/*
 * Top-level reply for a card-owner lookup that pairs an Action with the card-info Data; a missing
 * key leaves a default instance rather than null.
 */
package uz.agrobank.mobile.newDataModel.p2p.p2pCardInfo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action

data class P2PCardOwnerInfoModel(
    @SerializedName("action")
    @Expose
    val action: Action? = Action(),
    @SerializedName("data")
    @Expose
    val data: Data? = Data()
)
