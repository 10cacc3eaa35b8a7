/*
 * Gson-mapped top-level reply for the deposit list: an Action block plus the Data payload.
 */
package uz.agrobank.mobile.newDataModel.deposit.allMyDeposit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action

/**
 * Defaults apply whenever a key is absent from the JSON.
 */
data class AllMyDepositListModel(
    @SerializedName("action")
    @Expose
    val action: Action? = Action(),
    @SerializedName("data")
    @Expose
    val data: Data? = Data()
)
