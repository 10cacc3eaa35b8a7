/*
 * Reads the action and data keys. Its data is this package's Data, whose receivers use the lastP2p
 * Reseiver.
 */
package uz.agrobank.mobile.newDataModel.p2p.visa.visaP2p

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action

data class VisaP2pModel(
    @Expose
    @SerializedName("action")
    val action: Action? = Action(),
    @Expose
    @SerializedName("data")
    val data: Data? = Data()
)
