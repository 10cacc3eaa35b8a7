/*
 * Top-level Gson model pairing an Action with a Data payload; both default to empty instances when
 * their keys are missing.
 */
package uz.agrobank.mobile.newDataModel.card.virtualCard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action

data class VirtualCardDataModel(
    @Expose
    @SerializedName(value = "action")
    val action: Action? = Action(),
    @Expose
    @SerializedName(value = "data")
    val data: Data? = Data()
)
