/*
 * Reads the action and data keys into an Action and this package's Data. Each keeps a fresh
 * default instance when its key is absent.
 */
package uz.agrobank.mobile.newDataModel.p2p.visa.visaAlias.first

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action

data class VisaAliasFirstScreenDataModel(
    @Expose
    @SerializedName("action")
    val action: Action? = Action(),
    @Expose
    @SerializedName("data")
    val data: Data? = Data()
)
