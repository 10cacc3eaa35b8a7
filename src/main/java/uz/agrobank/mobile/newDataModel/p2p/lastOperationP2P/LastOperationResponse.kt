/*
 * Transaction-list response: an Action and a Data, each replaced by a fresh default instance when
 * its JSON key is missing.
 */
package uz.agrobank.mobile.newDataModel.p2p.lastOperationP2P

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action

data class LastOperationResponse(
    @Expose
    @SerializedName("action")
    val action: Action? = Action(),
    @Expose
    @SerializedName("data")
    val data: Data? = Data()
)
