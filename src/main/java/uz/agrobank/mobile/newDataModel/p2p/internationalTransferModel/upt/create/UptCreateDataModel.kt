/*
 * Create-step response pairing an Action with Data; since every parameter has a default, Gson uses
 * the no-arg constructor and absent keys keep fresh instances.
 */
package uz.agrobank.mobile.newDataModel.p2p.internationalTransferModel.upt.create

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action

data class UptCreateDataModel(
    @Expose
    @SerializedName("action")
    val action: Action? = Action(),
    @Expose
    @SerializedName("data")
    val data: Data? = Data()
)
