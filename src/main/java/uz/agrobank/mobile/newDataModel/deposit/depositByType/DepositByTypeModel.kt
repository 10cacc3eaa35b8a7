/*
 * Top-level Gson model for a deposit-by-type reply, pairing an action block with a data block.
 */
package uz.agrobank.mobile.newDataModel.deposit.depositByType

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DepositByTypeModel(
    @Expose
    @SerializedName("action")
    val action: Action? = Action(),
    @Expose
    @SerializedName("data")
    val data: Data? = Data()
)
