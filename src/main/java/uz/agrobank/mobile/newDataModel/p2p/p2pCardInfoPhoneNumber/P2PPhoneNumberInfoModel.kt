/*
 * Top-level response pairing an Action with the card Data. Both default to new empty instances
 * when their key is absent.
 */
package uz.agrobank.mobile.newDataModel.p2p.p2pCardInfoPhoneNumber

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action

data class P2PPhoneNumberInfoModel(
    @Expose
    @SerializedName("action")
    val action: Action? = Action(),
    @Expose
    @SerializedName("data")
    val data: Data? = Data()
)
