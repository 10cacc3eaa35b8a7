/*
 * Top-level limit balance response pairing an Action with the Data that carries a LimitBalance;
 * both default to empty instances.
 */
package uz.agrobank.mobile.newDataModel.card.limit.balance

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action

data class LimitCardBalanceModel(
    @Expose
    @SerializedName("action")
    val action: Action? = Action(),
    @Expose
    @SerializedName("data")
    val data: Data? = Data()
)
