/*
 * Top-level model for a deposit info reply, using the Action class from the action package instead
 * of the depositByType one.
 */
package uz.agrobank.mobile.newDataModel.deposit.info

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import uz.agrobank.mobile.newDataModel.action.Action

data class DepositDataModel(
    @Expose
    @SerializedName("action")
    val action: Action? = Action(),
    @Expose
    @SerializedName("data")
    val data: Data? = Data()
)
