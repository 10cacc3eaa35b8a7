/*
 * Second-screen response: an Action plus a Data of Request rows, each defaulting to a fresh
 * instance when its key is missing.
 */
package uz.agrobank.mobile.newDataModel.p2p.internationalTransferModel.upt.second

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action

data class UptSecondScreenModel(
    @Expose
    @SerializedName("action")
    val action: Action? = Action(),
    @Expose
    @SerializedName("data")
    val data: Data? = Data()
)
