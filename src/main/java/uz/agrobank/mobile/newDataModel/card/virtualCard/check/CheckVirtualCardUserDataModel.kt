/*
 * Pairs an Action with a Data payload for a virtual card user check; both fields default to newly
 * built instances rather than null.
 */
package uz.agrobank.mobile.newDataModel.card.virtualCard.check

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import uz.agrobank.mobile.newDataModel.action.Action

data class CheckVirtualCardUserDataModel(
    @SerializedName("action")
    @Expose
    val action: Action? = Action(),
    @SerializedName("data")
    @Expose
    val data: Data? = Data()
)
