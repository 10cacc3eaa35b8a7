/*
 * Top-level deposit list reply made of an Action plus Data, whose info list nests Info, Children
 * and InnerInfo. Unlike the guarantor models, none of these classes is Serializable.
 */
package uz.agrobank.mobile.newDataModel.deposit.allDeposit.allDepositList

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import uz.agrobank.mobile.newDataModel.action.Action

data class AllDepositListDataModel(
    @SerializedName("action")
    @Expose
    val action: Action? = Action(),
    @SerializedName("data")
    @Expose
    val data: Data? = Data()
)
