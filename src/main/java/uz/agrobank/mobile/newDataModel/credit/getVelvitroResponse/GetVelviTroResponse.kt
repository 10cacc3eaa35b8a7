/*
 * Top-level Gson model of the response, pairing the Data payload with an Action.
 */
package uz.agrobank.mobile.newDataModel.credit.getVelvitroResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action

/**
 * Unlike its nested types, it does not implement Serializable; both fields start as fresh default
 * objects.
 */
data class GetVelviTroResponse @JvmOverloads constructor(
    @Expose
    @SerializedName("data")
    var data: Data? =Data(),
    @Expose
    @SerializedName("action")
    var action: Action? = Action()
)
