/*
 * Top-level response for the upt flow; it has the same shape as the list response, but its Data is
 * the upt package's own class.
 */
package uz.agrobank.mobile.newDataModel.p2p.internationalTransferModel.upt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action

data class AbroadUptModelData(
    @Expose
    @SerializedName("action")
    val action: Action? = Action(),
    @Expose
    @SerializedName("data")
    val `data`: Data? = Data()
)
