/*
 * Reads JSON with action and data keys into an Action and a contacts Data. Unlike Contact and
 * Data, it is not Serializable.
 */
package uz.agrobank.mobile.newDataModel.p2p.visa.visaAlias.contact

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action

data class UserContactListDataModel(
    @Expose
    @SerializedName("action")
    val action: Action? = Action(),
    @Expose
    @SerializedName("data")
    val data: Data? = Data()
)
