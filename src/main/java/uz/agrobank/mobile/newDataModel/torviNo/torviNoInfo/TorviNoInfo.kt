/*
 * Top-level torviNo info object, pairing Data with an Action under the keys data and action.
 */
package uz.agrobank.mobile.newDataModel.torviNo.torviNoInfo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import uz.agrobank.mobile.newDataModel.action.Action

/**
 * Missing keys fall back to empty defaults.
 */
data class TorviNoInfo(
    @Expose
    @SerializedName("data")
    val data: Data? = Data(),
    @Expose
    @SerializedName("action")
    val action: Action? = Action()
)
